/*
 * Immutable record of one special block firing: its type, the cell it fired from and the set of
 * cells it affected.
 */
package app.board;

import app.game.model.Position;
import app.game.model.SpecialType;

import java.util.Set;

/**
 * 特殊方块效果记录
 */
public final class SpecialEffect {
    public final SpecialType type;           // 特殊方块类型
    public final Position origin;            // 效果起点
    /**
     * The field is declared as Object even though the constructor takes a Set, so readers must
     * cast it; equality still uses the set's own equals.
     */
    public final Object affectedPositions;   // 影响的位置集合

    public SpecialEffect(SpecialType type, Position origin, Set affectedPositions) {
        this.type = type;
        this.origin = origin;
        this.affectedPositions = affectedPositions;
    }

    @Override
    public String toString() {
        return "SpecialEffect(type=" + type + ", origin=" + origin + ", affectedPositions=" + affectedPositions + ")";
    }

    @Override
    public int hashCode() {
        // type, origin and affectedPositions must be non-null for hashCode and equals.
        int result = type.hashCode();
        result = result * 31 + origin.hashCode();
        result = result * 31 + affectedPositions.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpecialEffect)) return false;
        SpecialEffect o = (SpecialEffect) other;
        return type == o.type && origin.equals(o.origin) && affectedPositions.equals(o.affectedPositions);
    }
}
