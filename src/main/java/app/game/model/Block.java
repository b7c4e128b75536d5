/*
 * Models one block on the board with all-final fields: an id, a color, a row and a column, plus
 * optional modifiers for special type, frozen layers, chain lock and timer. A block is built by
 * one of three paths: the mask-driven deserialization constructor, the plain eight-argument
 * constructor (directly or through the defaults-mask constructor), or copy, which derives a
 * changed block from an existing one. isMovable reads the modifiers, while equals, hashCode and
 * toString cover all eight fields.
 */
package app.game.model;

import p1.InterpolationMath;

public final class Block {
    public static final BlockCompanion Companion = new BlockCompanion();
    /**
     * Slots follow the constructor's field order (id, color, row, col, specialType, frozenLayers,
     * chainLocked, timerSteps). Only the color and specialType slots hold a serializer; the rest
     * are null.
     */
    public static final Q4.a_2[] childSerializers = {null, TileColor.Companion.serializer(), null, null, SpecialType.Companion.serializer(), null, null, null};
    public final TileColor color;
    public final boolean chainLocked;
    public final long id;
    public final int col;
    public final int frozenLayers;
    public final int row;
    public final SpecialType specialType;
    public final int timerSteps;

    // Deserialization constructor: the low four bits of seenMask mark the required fields.
    public Block(int seenMask, long id, TileColor color, int row, int col, SpecialType specialType, int frozenLayers, boolean chainLocked, int timerSteps) {
        // id, color, row and col own bits 1, 2, 4 and 8. A mask of 7 leaves bit 8 clear, so 7 & 15
        // = 7 and the constructor does not complete.
        if (15 != (seenMask & 15)) {
            U4.P_2.e(seenMask, 15, BlockSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.color = color;
        this.row = row;
        this.col = col;
        // Bits 16 through 128 mark the optional fields. An absent field gets the same default the
        // defaults-mask constructor uses: null, 0, false and 0.
        if ((seenMask & 16) == 0) {
            this.specialType = null;
        } else {
            this.specialType = specialType;
        }
        if ((seenMask & 32) == 0) {
            this.frozenLayers = 0;
        } else {
            this.frozenLayers = frozenLayers;
        }
        if ((seenMask & 64) == 0) {
            this.chainLocked = false;
        } else {
            this.chainLocked = chainLocked;
        }
        if ((seenMask & 128) == 0) {
            this.timerSteps = 0;
        } else {
            this.timerSteps = timerSteps;
        }
    }

    public Block(long id, TileColor color, int row, int col, SpecialType specialType, int frozenLayers, boolean chainLocked, int timerSteps) {
        w4.i.e(color, "color");
        this.id = id;
        this.color = color;
        this.row = row;
        this.col = col;
        this.specialType = specialType;
        this.frozenLayers = frozenLayers;
        this.chainLocked = chainLocked;
        this.timerSteps = timerSteps;
    }

    /**
     * Here a set bit means use the default. Bit 16 clears specialType, 32 zeroes frozenLayers, 64
     * clears chainLocked and 128 zeroes timerSteps; bits below 16 are ignored. With 48, the block
     * gets no special type and no frozen layers but keeps the passed lock and timer.
     */
    public Block(long id, TileColor color, int row, int col, SpecialType specialType, int frozenLayers, boolean chainLocked, int timerSteps, int defaultsMask) {
        this(id, color, row, col, (defaultsMask & 16) != 0 ? null : specialType, (defaultsMask & 32) != 0 ? 0 : frozenLayers, (defaultsMask & 64) != 0 ? false : chainLocked, (defaultsMask & 128) != 0 ? 0 : timerSteps);
    }

    /**
     * A set bit keeps the block's own value and a clear bit takes the argument. Bits 1 to 128 map
     * to id, color, row, col, specialType, frozenLayers, chainLocked and timerSteps. specialType
     * and chainLocked have no argument, so clearing bit 16 or 64 yields null or false. Mask 243
     * (255 minus 4 and 8) keeps everything but row and col, which moves the block to the given
     * cell.
     */
    public static Block copy(Block block, long id, TileColor color, int row, int col, int frozenLayers, int timerSteps, int mask) {
        long newId;
        TileColor newColor;
        int nextCol;
        int nextRow;
        SpecialType newSpecialType;
        int newFrozenLayers;
        boolean newChainLocked;
        int newTimerSteps;
        if ((mask & 1) != 0) {
            newId = block.id;
        } else {
            newId = id;
        }
        if ((mask & 2) != 0) {
            newColor = block.color;
        } else {
            newColor = color;
        }
        if ((mask & 4) != 0) {
            nextRow = block.row;
        } else {
            nextRow = row;
        }
        if ((mask & 8) != 0) {
            nextCol = block.col;
        } else {
            nextCol = col;
        }
        if ((mask & 16) != 0) {
            newSpecialType = block.specialType;
        } else {
            newSpecialType = null;
        }
        if ((mask & 32) != 0) {
            newFrozenLayers = block.frozenLayers;
        } else {
            newFrozenLayers = frozenLayers;
        }
        if ((mask & 64) != 0) {
            newChainLocked = block.chainLocked;
        } else {
            newChainLocked = false;
        }
        if ((mask & 128) != 0) {
            newTimerSteps = block.timerSteps;
        } else {
            newTimerSteps = timerSteps;
        }
        w4.i.e(newColor, "color");
        return new Block(newId, newColor, nextRow, nextCol, newSpecialType, newFrozenLayers, newChainLocked, newTimerSteps);
    }

    /**
     * A STONE or CHAIN special, a chain lock or any frozen layer makes the block immovable. A null
     * specialType passes both enum checks.
     */
    public final boolean isMovable() {
        if (this.specialType == SpecialType.STONE || this.specialType == SpecialType.CHAIN || this.chainLocked || this.frozenLayers > 0) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Block)) {
            return false;
        }
        Block block = (Block) obj;
        if (this.id != block.id) {
            return false;
        }
        if (this.color != block.color) {
            return false;
        }
        if (this.row != block.row) {
            return false;
        }
        if (this.col != block.col) {
            return false;
        }
        if (this.specialType != block.specialType) {
            return false;
        }
        if (this.frozenLayers != block.frozenLayers) {
            return false;
        }
        if (this.chainLocked != block.chainLocked) {
            return false;
        }
        if (this.timerSteps != block.timerSteps) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, multiplying by 31 between steps; a
        // null specialType adds 0.
        int hashCode = Long.hashCode(this.id) * 31;
        int hashCode2 = (this.color.hashCode() + hashCode) * 31;
        int hashCode3 = InterpolationMath.mixInt(this.row, hashCode2, 31);
        int hashCode4 = InterpolationMath.mixInt(this.col, hashCode3, 31);
        SpecialType specialType = this.specialType;
        int hashCode5 = (hashCode4 + (specialType == null ? 0 : specialType.hashCode())) * 31;
        int hashCode6 = InterpolationMath.mixBoolean(InterpolationMath.mixInt(this.frozenLayers, hashCode5, 31), 31, this.chainLocked);
        return Integer.hashCode(this.timerSteps) + hashCode6;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Block(id=");
        sb.append(this.id);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", row=");
        sb.append(this.row);
        sb.append(", col=");
        sb.append(this.col);
        sb.append(", specialType=");
        sb.append(this.specialType);
        sb.append(", frozenLayers=");
        sb.append(this.frozenLayers);
        sb.append(", chainLocked=");
        sb.append(this.chainLocked);
        sb.append(", timerSteps=");
        sb.append(this.timerSteps);
        sb.append(")");
        return sb.toString();
    }
}
