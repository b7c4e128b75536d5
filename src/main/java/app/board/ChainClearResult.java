/*
 * Immutable value holding the cells cleared in one chain, their color and the score gained.
 * Equality and hashing are built from all three fields.
 */
package app.board;

import app.game.model.Position;
import app.game.model.TileColor;

import java.util.Objects;
import java.util.Set;

/**
 * 连锁消除结果数据类
 */
public final class ChainClearResult {
    public final Set<Position> clearedPositions; // 消除的位置集合
    public final TileColor color;                // 消除的颜色
    public final int scoreGained;                // 获得的分数

    public ChainClearResult(Set<Position> clearedPositions, TileColor color, int scoreGained) {
        this.clearedPositions = clearedPositions;
        this.color = color;
        this.scoreGained = scoreGained;
    }

    @Override
    public String toString() {
        return "ChainClearResult(clearedPositions=" + clearedPositions + ", color=" + color + ", scoreGained=" + scoreGained + ")";
    }

    @Override
    public int hashCode() {
        // hashCode combines the fields with factor 31 in declaration order and needs
        // clearedPositions and color to be non-null. equals compares color by identity and the set
        // with Objects.equals.
        int result = clearedPositions.hashCode();
        result = result * 31 + color.hashCode();
        result = result * 31 + Integer.hashCode(scoreGained);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChainClearResult)) return false;
        ChainClearResult o = (ChainClearResult) other;
        return Objects.equals(clearedPositions, o.clearedPositions) && color == o.color && scoreGained == o.scoreGained;
    }
}
