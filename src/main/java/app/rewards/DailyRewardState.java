/*
 * Carries one snapshot of the daily-reward screen: the streak, whether a claim is open, one
 * checkmark per cycle day, a first-claim flag and the reward on offer. Equality and hashing cover
 * all five values, and the checkmark list is compared as a whole.
 */
package app.rewards;

import app.interpolation.InterpolationMath;

import java.util.List;

import w4.Intrinsics;

public final class DailyRewardState {
    public final int streak;
    public final boolean canClaimToday;
    public final List<Boolean> claimedDays;
    public final boolean isFirstTime;
    public final DailyReward reward;

    public DailyRewardState(int streak, boolean canClaimToday, List<Boolean> claimedDays, boolean isFirstTime, DailyReward reward) {
        // A null checkmark list is rejected when the state is built, so hashCode can call
        // claimedDays.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(claimedDays, "claimedDays");
        this.streak = streak;
        this.canClaimToday = canClaimToday;
        this.claimedDays = claimedDays;
        this.isFirstTime = isFirstTime;
        this.reward = reward;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DailyRewardState)) {
            return false;
        }
        DailyRewardState other = (DailyRewardState) o;
        if (streak != other.streak) {
            return false;
        }
        if (canClaimToday != other.canClaimToday) {
            return false;
        }
        // The checkmark lists are compared through Intrinsics.areEqual rather than by reference.
        if (!Intrinsics.areEqual(claimedDays, other.claimedDays)) {
            return false;
        }
        if (isFirstTime != other.isFirstTime) {
            return false;
        }
        if (!Intrinsics.areEqual(reward, other.reward)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = InterpolationMath.mixBooleanHash(Integer.hashCode(streak) * 31, 31, canClaimToday);
        int withFirstTime = InterpolationMath.mixBooleanHash((claimedDays.hashCode() + hash) * 31, 31, isFirstTime);
        // A null reward adds 0 to the hash.
        return withFirstTime + (reward == null ? 0 : reward.hashCode());
    }

    @Override
    public final String toString() {
        return "DailyRewardState(streak=" + streak + ", canClaimToday=" + canClaimToday + ", claimedDays=" + claimedDays
                + ", isFirstTime=" + isFirstTime + ", reward=" + reward + ")";
    }
}
