/*
 * Records one block's move within a column from one row to another, tagged with the block id, as a
 * value compared over all four fields.
 */
package app.game.model;

import p1.InterpolationMath;

public final class FallenBlock {
    public final long blockId;
    public final int col;
    public final int fromRow;
    public final int toRow;

    /**
     * Parameters run fromRow, toRow, col, blockId, unlike the field order. Block 7 moving from row
     * 2 to row 5 in column 3 is new FallenBlock(2, 5, 3, 7L).
     */
    public FallenBlock(int fromRow, int toRow, int col, long blockId) {
        this.blockId = blockId;
        this.fromRow = fromRow;
        this.toRow = toRow;
        this.col = col;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallenBlock)) {
            return false;
        }
        FallenBlock fallenBlock = (FallenBlock) obj;
        if (this.blockId != fallenBlock.blockId) {
            return false;
        }
        if (this.fromRow != fallenBlock.fromRow) {
            return false;
        }
        if (this.toRow != fallenBlock.toRow) {
            return false;
        }
        if (this.col != fallenBlock.col) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes blockId, fromRow, toRow and col in that order with a factor of 31 between steps,
        // matching the order equals compares them.
        return Integer.hashCode(this.col) + InterpolationMath.mixInt(this.toRow, InterpolationMath.mixInt(this.fromRow, Long.hashCode(this.blockId) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FallenBlock(blockId=");
        sb.append(this.blockId);
        sb.append(", fromRow=");
        sb.append(this.fromRow);
        sb.append(", toRow=");
        sb.append(this.toRow);
        sb.append(", col=");
        sb.append(this.col);
        sb.append(")");
        return sb.toString();
    }
}
