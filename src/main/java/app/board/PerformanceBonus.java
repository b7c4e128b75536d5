/*
 * Immutable record of end-of-level bonus points and the statistics behind them. totalBonus adds
 * the four bonus parts, while movesSaved, maxMoves, maxSingleClear, bigCombos, totalChains and
 * usedPowerUp only describe how the level was played. All ten fields take part in equals and
 * hashCode.
 */
package app.board;

/**
 * 表现奖励
 */
public final class PerformanceBonus {
    public final int efficiencyBonus;   // 效率奖励
    public final int bigClearBonus;     // 大消除奖励（单次消除）
    public final int comboBonus;        // 连击奖励（Combo）
    public final int purePlayBonus;     // 纯净奖励（未使用道具）
    public final int movesSaved;        // 节省的次数
    public final int maxMoves;          // 最大步数
    public final int maxSingleClear;    // 单次最多消除的方块数量
    public final int bigCombos;         // 大Combo数量
    public final int totalChains;       // 总连击数
    public final boolean usedPowerUp;   // 是否使用道具

    public PerformanceBonus(int efficiencyBonus, int bigClearBonus, int comboBonus,
                            int purePlayBonus, int movesSaved, int maxMoves,
                            int maxSingleClear, int bigCombos, int totalChains,
                            boolean usedPowerUp) {
        this.efficiencyBonus = efficiencyBonus;
        this.bigClearBonus = bigClearBonus;
        this.comboBonus = comboBonus;
        this.purePlayBonus = purePlayBonus;
        this.movesSaved = movesSaved;
        this.maxMoves = maxMoves;
        this.maxSingleClear = maxSingleClear;
        this.bigCombos = bigCombos;
        this.totalChains = totalChains;
        this.usedPowerUp = usedPowerUp;
    }

    /**
     * 总奖励分数
     */
    public final int totalBonus() {
        // Only the four bonus fields enter the sum; the statistic fields are ignored. Example: 300
        // + 200 + 100 + 50 gives 650. The int sum is not checked for overflow.
        return this.efficiencyBonus + this.bigClearBonus + this.comboBonus + this.purePlayBonus;
    }

    public final boolean getUsedPowerUp() { return usedPowerUp; }

    @Override
    public String toString() {
        return "PerformanceBonus(efficiencyBonus=" + efficiencyBonus + ", bigClearBonus=" + bigClearBonus
                + ", comboBonus=" + comboBonus + ", purePlayBonus=" + purePlayBonus
                + ", movesSaved=" + movesSaved + ", maxMoves=" + maxMoves
                + ", maxSingleClear=" + maxSingleClear + ", bigCombos=" + bigCombos
                + ", totalChains=" + totalChains + ", usedPowerUp=" + usedPowerUp + ")";
    }

    @Override
    public int hashCode() {
        // Because the statistics are hashed and compared too, two bonuses with the same total but
        // different statistics are unequal.
        int result = Integer.hashCode(efficiencyBonus);
        result = result * 31 + Integer.hashCode(bigClearBonus);
        result = result * 31 + Integer.hashCode(comboBonus);
        result = result * 31 + Integer.hashCode(purePlayBonus);
        result = result * 31 + Integer.hashCode(movesSaved);
        result = result * 31 + Integer.hashCode(maxMoves);
        result = result * 31 + Integer.hashCode(maxSingleClear);
        result = result * 31 + Integer.hashCode(bigCombos);
        result = result * 31 + Integer.hashCode(totalChains);
        result = result * 31 + Boolean.hashCode(usedPowerUp);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PerformanceBonus)) return false;
        PerformanceBonus o = (PerformanceBonus) other;
        return efficiencyBonus == o.efficiencyBonus && bigClearBonus == o.bigClearBonus
                && comboBonus == o.comboBonus && purePlayBonus == o.purePlayBonus
                && movesSaved == o.movesSaved && maxMoves == o.maxMoves
                && maxSingleClear == o.maxSingleClear && bigCombos == o.bigCombos
                && totalChains == o.totalChains && usedPowerUp == o.usedPowerUp;
    }
}
