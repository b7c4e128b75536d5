/*
 * Pairs the blocks moved down with the blocks created during one Board.settle call; equality
 * compares both lists element by element, in order.
 */
package app.board;

import app.game.model.Block;
import app.game.model.FallenBlock;

import java.util.ArrayList;

/**
 * 方块下落/填充结果
 */
public final class SettlementResult {
    /**
     * One entry per moved block, in column order from left to right and, within a column, from
     * bottom to top, as settleBlocks scans.
     */
    public final ArrayList<FallenBlock> fallenBlocks;  // 下落的方块
    /**
     * Listed column by column and top to bottom within a column, as fillEmptyCells fills them.
     */
    public final ArrayList<Block> newBlocks;           // 新生成的方块

    public SettlementResult(ArrayList<FallenBlock> fallenBlocks, ArrayList<Block> newBlocks) {
        this.fallenBlocks = fallenBlocks;
        this.newBlocks = newBlocks;
    }

    @Override
    public String toString() {
        return "SettlementResult(fallenBlocks=" + fallenBlocks + ", newBlocks=" + newBlocks + ")";
    }

    @Override
    public int hashCode() {
        int result = fallenBlocks.hashCode();
        result = result * 31 + newBlocks.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettlementResult)) return false;
        SettlementResult o = (SettlementResult) other;
        return fallenBlocks.equals(o.fallenBlocks) && newBlocks.equals(o.newBlocks);
    }
}
