/*
 * Immutable result of a rainbow bomb: the color it targeted, the ordered set of cells it cleared
 * and the score gained.
 */
package app.board;

import app.game.model.Position;
import app.game.model.TileColor;

import java.util.LinkedHashSet;

/**
 * 彩虹炸弹结果数据类
 */
public final class RainbowBombResult {
    public final TileColor targetColor;                // 目标颜色
    /**
     * LinkedHashSet keeps the order of clearing for iteration, but equality with another set
     * ignores that order.
     */
    public final LinkedHashSet<Position> clearedPositions;  // 消除的位置集合
    public final int scoreGained;                      // 获得的分数

    public RainbowBombResult(TileColor targetColor, LinkedHashSet<Position> clearedPositions, int scoreGained) {
        this.targetColor = targetColor;
        this.clearedPositions = clearedPositions;
        this.scoreGained = scoreGained;
    }

    @Override
    public String toString() {
        return "RainbowBombResult(targetColor=" + targetColor + ", clearedPositions=" + clearedPositions + ", scoreGained=" + scoreGained + ")";
    }

    @Override
    public int hashCode() {
        // targetColor and clearedPositions must be non-null for hashCode and equals, and the color
        // is compared by identity.
        int result = targetColor.hashCode();
        result = result * 31 + clearedPositions.hashCode();
        result = result * 31 + Integer.hashCode(scoreGained);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RainbowBombResult)) return false;
        RainbowBombResult o = (RainbowBombResult) other;
        return targetColor == o.targetColor && clearedPositions.equals(o.clearedPositions) && scoreGained == o.scoreGained;
    }
}
