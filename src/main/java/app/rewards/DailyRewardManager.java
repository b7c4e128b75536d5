/*
 * Works out the daily-reward view from three values kept in SharedPreferences: the first launch
 * day, the last claim day and the streak. Days are stored as epoch-day numbers in the device's
 * default time zone. loadState compares the last claim day with today to decide whether a claim is
 * open and whether the streak survives. It then builds the per-day checkmarks and picks the reward
 * for the current cycle position.
 */
package app.rewards;

import android.content.Context;
import android.content.SharedPreferences;

import app.game.model.Booster;

import j4.CollectionsKt;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import w4.Intrinsics;

public final class DailyRewardManager {

    /**
     * The seven-day reward cycle, indexed by streak modulo its size. For example, streak 7 wraps
     * to index 0, the day-1 reward of 80 coins.
     */
    public static final List<DailyReward> rewards = CollectionsKt.listOf(new DailyReward[] {
            new DailyReward(1, 80, null, 0),
            new DailyReward(2, 100, null, 0),
            new DailyReward(3, 0, Booster.SHUFFLE, 1),
            new DailyReward(4, 150, null, 0),
            new DailyReward(5, 0, Booster.COLOR_BOMB, 1),
            new DailyReward(6, 250, null, 0),
            new DailyReward(7, 500, Booster.UPGRADE_HAMMER, 1)
    });

    public final SharedPreferences prefs;
    public final ZoneId zone;

    public DailyRewardManager(Context context) {
        // Mode 0 opens a private preferences file, and every key read below lives in it.
        this.prefs = context.getSharedPreferences("daily_rewards", 0);
        ZoneId systemDefault = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(systemDefault, "systemDefault(...)");
        this.zone = systemDefault;
    }

    public final DailyRewardState loadState() {
        // A stored value of 0 is treated as "never recorded".
        long firstLaunchDay = this.prefs.getLong("first_launch_day", 0L);
        long lastClaimDay = this.prefs.getLong("last_claim_day", 0L);
        int streak = this.prefs.getInt("streak", 0);
        long todayEpochDay = LocalDate.now(this.zone).toEpochDay();

        // On the very first load this records today as the first launch day. It then reports
        // streak 0 with no claim open and the day-1 reward.
        if (firstLaunchDay == 0L) {
            this.prefs.edit().putLong("first_launch_day", todayEpochDay).apply();
            return new DailyRewardState(0, false, buildClaimedDays(0, false), false, (DailyReward) rewards.get(0 % rewards.size()));
        }

        // A claim is open on any day other than the one last claimed.
        boolean canClaim = lastClaimDay == 0L || lastClaimDay != todayEpochDay;
        // The stored streak is kept only if the last claim was today or yesterday. For example,
        // with today at 19000, a last claim of 18999 keeps the streak, while 18998 resets it to 0.
        int effectiveStreak = (lastClaimDay != 0L && (lastClaimDay == todayEpochDay || lastClaimDay == todayEpochDay - 1)) ? streak : 0;

        return new DailyRewardState(
                effectiveStreak,
                canClaim,
                buildClaimedDays(effectiveStreak, canClaim),
                canClaim && lastClaimDay == 0L,
                (DailyReward) rewards.get(effectiveStreak % rewards.size())
        );
    }

    /**
     * Returns one flag per cycle day. With streak 3 and a claim open, the flags are true, true,
     * true, false, false, false, false. With streak 7 and today already claimed, the index wraps
     * to 0 and all seven flags are true.
     */
    public static ArrayList<Boolean> buildClaimedDays(int streak, boolean canClaimToday) {
        int currentIndex = streak % rewards.size();
        if (!canClaimToday && currentIndex == 0 && streak > 0) {
            List<DailyReward> list = rewards;
            ArrayList<Boolean> arrayList = new ArrayList<>(list.size());
            for (int i = 0; i < list.size(); i++) arrayList.add(true);
            return arrayList;
        } else {
            List<DailyReward> list2 = rewards;
            ArrayList<Boolean> arrayList3 = new ArrayList<>(list2.size());
            for (int i = 0; i < list2.size(); i++) {
                arrayList3.add(canClaimToday ? i < currentIndex : i < currentIndex || (currentIndex == 0 && streak > 0));
            }
            return arrayList3;
        }
    }
}
