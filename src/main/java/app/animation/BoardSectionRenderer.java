/*
 * Stores fourteen arguments and two flag words, then on g forwards them all, with the composer
 * from g's first argument, to j4.z_2.C and returns i4.z_2.a. $changed has its lowest bit forced on
 * before it goes through a0.r_2.C, while $changed1 goes through unchanged. The second argument of
 * g is never read.
 */
package app.animation;

import app.board.PerformanceBonus;

import java.util.List;

public final class BoardSectionRenderer implements v4.e_2 {
    public final boolean showHeader;
    public final int rowCount;
    public final int columnCount;
    public final int cellSize;
    public final int spacing;
    public final int maxValue;
    public final List items;
    public final v4.a_2 onClick;
    public final v4.a_2 onLongClick;
    public final boolean isLoading;
    public final PerformanceBonus config;
    public final v4.a_2 icon;
    public final v4.a_2 label;
    public final boolean isChecked;
    public final int $changed;
    /**
     * A second flag word, used only in g.
     */
    public final int $changed1;

    public BoardSectionRenderer(boolean showHeader, int rowCount, int columnCount, int cellSize, int spacing, int maxValue, List items, v4.a_2 onClick, v4.a_2 onLongClick, boolean isLoading, PerformanceBonus config, v4.a_2 icon, v4.a_2 label, boolean isChecked, int changed, int changed1) {
        this.showHeader = showHeader;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.cellSize = cellSize;
        this.spacing = spacing;
        this.maxValue = maxValue;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.isLoading = isLoading;
        this.config = config;
        this.icon = icon;
        this.label = label;
        this.isChecked = isChecked;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        int i = a0.r_2.C($changed | 1);
        // With $changed 4 and $changed1 4, the first word passed through a0.r_2.C is 5 and the
        // second is 4; only the first has bit 1 set.
        j4.z_2.C(showHeader, rowCount, columnCount, cellSize, spacing, maxValue, items, onClick, onLongClick, isLoading, config, icon, label, isChecked, (a0.q_2) composerObj, i, a0.r_2.C($changed1));
        return i4.z_2.a;
    }
}
