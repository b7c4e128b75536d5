/*
 * Computes where one cell of a rows × columns grid sits inside the available box and draws a fixed
 * symbol there, moved by an animated value. The maths assumes square cells with 2 dp gaps and 8 dp
 * of padding. The resulting x and y go into a remembered CoinOffsetLayer, which applies them,
 * together with the animation, as layer translation.
 */
package app.screens;

import com.google.android.gms.internal.measurement.d2_2;
import core.Unit;
import functions.TernaryBlock;
import functions.UnaryBlock;
import graphics.GraphicsUtil;
import intrinsics.Intrinsics;
import layout.ConstraintsScope;
import material.TextComposables;
import runtime.Composer;
import runtime.Slots;
import transition.AnimatedValue;
import ui.EmptyModifier;
import unit.ConstraintsUtil;

public final class ShopGridHint implements TernaryBlock {
    public final int columnIndex;
    public final int columns;
    public final int rowIndex;
    public final int rows;
    public final AnimatedValue state;

    public ShopGridHint(int columns, int rows, int columnIndex, int rowIndex, AnimatedValue animatedValue) {
        this.columns = columns;
        this.rows = rows;
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
        this.state = animatedValue;
    }

    @Override // TernaryBlock
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope scope = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // The body is composed unless the scope is unchanged and skipping is allowed. When the
        // caller left bits 1–2 unset, it asks composer.changed(scope) and adds 4 for changed or 2
        // for same. A masked value of 18 then means nothing changed.
        if ((((intValue & 6) == 0 ? intValue | (!composer.changed(scope) ? 2 : 4) : intValue) & 19) != 18 || !composer.getSkipping()) {
            float maxWidth = scope.maxWidth();
            float gap = 2;
            float width = maxWidth - gap * 8.0f;
            long constraints = scope.constraints;
            // An unbounded height becomes infinity. cellSize then comes from the width alone, and
            // y also becomes infinite.
            float height = ConstraintsUtil.hasBoundedHeight(constraints) ? scope.density.toDp(ConstraintsUtil.maxHeight(constraints)) : Float.POSITIVE_INFINITY;
            int columns = this.columns;
            float columnGaps = (columns - 1) * 2.0f;
            float padding = gap * 4.0f;
            int rows = this.rows;
            float rowGaps = (rows - 1) * 2.0f;
            float columnCount = columns;
            float rowCount = rows;
            // Cells are square and sized by the tighter axis. Example: maxWidth 360, bounded
            // height 400, 4 × 4 grid. Then width = 344 and cellSize = min((344 − 14)/4, (400 −
            // 14)/4) = 82.5, so cellStep = 84.5 and halfCell = 41.25.
            float cellSize = Math.min((width - (columnGaps + padding)) / columnCount, (height - (padding + rowGaps)) / rowCount);
            float cellStep = cellSize + 2.0f;
            float halfCell = cellSize / 2.0f;
            // Centre of the target cell inside the grid, plus a small offset for the pointer
            float x = this.columnIndex * cellStep + ((width - (columnCount * cellSize + columnGaps)) / 2.0f + 8.0f) + halfCell + 10.0f;
            // Continuing that example, columnIndex 1 gives x = 84.5 + (4 + 8) + 41.25 + 10 =
            // 147.75, and rowIndex 0 gives y = 0 + 32 + 41.25 + 20 = 93.25.
            float y = this.rowIndex * cellStep + (height - (rowCount * cellSize + rowGaps)) / 2.0f + halfCell + 20.0f;
            long fontSize = d2_2.A(36);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            composer.startReplaceGroup(-1136477024);
            boolean changed = composer.changedFloat(x) | composer.changedFloat(y);
            AnimatedValue animatedValue = this.state;
            boolean changed2 = changed | composer.changed(animatedValue);
            Object remembered = composer.rememberedValue();
            // The layer block is rebuilt whenever x, y or the animated-value instance changes;
            // otherwise the stored block is reused.
            if (changed2 || remembered == Slots.EMPTY) {
                remembered = new CoinOffsetLayer(x, y, animatedValue);
                composer.updateRememberedValue(remembered);
            }
            UnaryBlock layerBlock = (UnaryBlock) remembered;
            composer.end(false);
            TextComposables.text("\uD83D\uDC46", GraphicsUtil.graphicsLayer(modifier, layerBlock), 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
