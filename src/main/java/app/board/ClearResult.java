/*
 * Immutable value describing one clear: the merged cells and their count, the position and color
 * of the resulting block, the cleared color, the score gained, the upgrade and rainbow-bomb flags,
 * the special effects triggered and the obstacles removed. equals and hashCode cover all eleven
 * fields, so two results match only when every field matches. Colors and primitives are compared
 * directly, while sets and lists are compared with their own equals.
 */
package app.board;

import app.game.model.Position;
import app.game.model.TileColor;

import java.util.ArrayList;
import java.util.Set;

/**
 * 消除结果数据类（支持特殊方块效果）
 */
public final class ClearResult {
    public final Set<Position> mergedPositions;              // 合并消除的位置
    public final int groupCount;                              // 消除的方块数量
    public final Position resultPosition;                     // 结果方块位置
    public final int scoreGained;                             // 获得的分数
    public final TileColor clearedColor;                      // 消除的颜色
    public final TileColor resultColor;                       // 结果方块颜色
    public final boolean upgraded;                            // 是否升级
    public final boolean isRainbowBomb;                       // 是否是彩虹炸弹
    public final int rainbowCount;                            // 彩虹炸弹次数
    /**
     * The constructor keeps the list it is given, so later changes to that list show up in this
     * result and change its hash.
     */
    public final ArrayList<SpecialEffect> specialEffects;     // 特殊效果列表
    public final int obstaclesCleared;                        // 清除的障碍物数量

    public ClearResult(Set<Position> mergedPositions, int groupCount, Position resultPosition,
                       int scoreGained, TileColor clearedColor, TileColor resultColor,
                       boolean upgraded, boolean isRainbowBomb, int rainbowCount,
                       ArrayList<SpecialEffect> specialEffects, int obstaclesCleared) {
        this.mergedPositions = mergedPositions;
        this.groupCount = groupCount;
        this.resultPosition = resultPosition;
        this.scoreGained = scoreGained;
        this.clearedColor = clearedColor;
        this.resultColor = resultColor;
        this.upgraded = upgraded;
        this.isRainbowBomb = isRainbowBomb;
        this.rainbowCount = rainbowCount;
        this.specialEffects = specialEffects;
        this.obstaclesCleared = obstaclesCleared;
    }

    @Override
    public String toString() {
        return "ClearResult(mergedPositions=" + mergedPositions + ", groupCount=" + groupCount
                + ", resultPosition=" + resultPosition + ", scoreGained=" + scoreGained
                + ", clearedColor=" + clearedColor + ", resultColor=" + resultColor
                + ", upgraded=" + upgraded + ", isRainbowBomb=" + isRainbowBomb
                + ", rainbowCount=" + rainbowCount + ", specialEffects=" + specialEffects
                + ", obstaclesCleared=" + obstaclesCleared + ")";
    }

    @Override
    public int hashCode() {
        // Every object field must be non-null, because hashCode and equals call methods on them
        // directly. Changing a field's type or adding a field means updating toString, hashCode
        // and equals together.
        int result = mergedPositions.hashCode();
        result = result * 31 + Integer.hashCode(groupCount);
        result = result * 31 + resultPosition.hashCode();
        result = result * 31 + Integer.hashCode(scoreGained);
        result = result * 31 + clearedColor.hashCode();
        result = result * 31 + resultColor.hashCode();
        result = result * 31 + Boolean.hashCode(upgraded);
        result = result * 31 + Boolean.hashCode(isRainbowBomb);
        result = result * 31 + Integer.hashCode(rainbowCount);
        result = result * 31 + specialEffects.hashCode();
        result = result * 31 + Integer.hashCode(obstaclesCleared);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClearResult)) return false;
        ClearResult o = (ClearResult) other;
        return mergedPositions.equals(o.mergedPositions) && groupCount == o.groupCount
                && resultPosition.equals(o.resultPosition) && scoreGained == o.scoreGained
                && clearedColor == o.clearedColor && resultColor == o.resultColor
                && upgraded == o.upgraded && isRainbowBomb == o.isRainbowBomb
                && rainbowCount == o.rainbowCount && specialEffects.equals(o.specialEffects)
                && obstaclesCleared == o.obstaclesCleared;
    }
}
