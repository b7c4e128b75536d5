/*
 * Immutable wrapper around the set of stone positions cleared by an earthquake; its equality and
 * hash follow that set.
 */
package app.board;

import app.game.model.Position;

import java.util.Objects;
import java.util.Set;

/**
 * 地震结果数据类
 */
public final class EarthquakeResult {
    public final Set<Position> clearedStones;  // 被清除的石头位置

    public EarthquakeResult(Set<Position> clearedStones) {
        this.clearedStones = clearedStones;
    }

    @Override
    public String toString() {
        return "EarthquakeResult(clearedStones=" + clearedStones + ")";
    }

    @Override
    public int hashCode() {
        // hashCode needs a non-null set, while equals goes through Objects.equals and also accepts
        // null.
        return clearedStones.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EarthquakeResult)) return false;
        EarthquakeResult o = (EarthquakeResult) other;
        return Objects.equals(clearedStones, o.clearedStones);
    }
}
