/*
 * Holds one day's reward: the day number, a coin amount, an optional power-up and how many of that
 * power-up are given. All four fields are final, and equals, hashCode and toString all cover every
 * one of them.
 */
package app.rewards;

import app.game.model.Booster;

import app.interpolation.InterpolationMath;

import q2.StringConcat;

public final class DailyReward {
    public final int day;
    public final int coins;
    public final Booster powerUp;
    public final int powerUpCount;

    public DailyReward(int day, int coins, Booster powerUp, int powerUpCount) {
        this.day = day;
        this.coins = coins;
        this.powerUp = powerUp;
        this.powerUpCount = powerUpCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DailyReward)) {
            return false;
        }
        DailyReward other = (DailyReward) o;
        if (day != other.day) {
            return false;
        }
        if (coins != other.coins) {
            return false;
        }
        // Power-ups are compared by reference. Two rewards match only when both hold the same
        // Booster instance, or when both hold null.
        if (powerUp != other.powerUp) {
            return false;
        }
        return powerUpCount == other.powerUpCount;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(day) * 31;
        int withCoins = InterpolationMath.mixIntHash(coins, hash, 31);
        // A null power-up adds 0 to the hash, so a coin-only reward hashes without a null check
        // failing.
        int withPowerUp = (withCoins + (powerUp == null ? 0 : powerUp.hashCode())) * 31;
        return Integer.hashCode(powerUpCount) + withPowerUp;
    }

    @Override
    public final String toString() {
        return StringConcat.appendIntAndFinish(new StringBuilder("DailyReward(day=").append(day).append(", coins=").append(coins)
                .append(", powerUp=").append(powerUp).append(", powerUpCount="), powerUpCount, ")");
    }
}
