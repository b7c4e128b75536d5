/*
 * Draws a board of blocks inside a constrained box. It derives one cell size from the box's
 * available width and the column count of the first row, and paints a gradient background. It then
 * emits a column with one row per entry in rows, and each cell of a row gets a
 * GameUiUtils.BoardCell call with its own hint, error, selection, score, particle, marker and
 * click state. When highlights is non-empty, a second layer draws one ClearParticleEffect per
 * highlight, and showActions adds a final full-size tinted box. In the shown code each
 * $composer.a0 is closed by a later p(false) and each d0 by a p(true); keep that nesting when
 * editing.
 */
package app.animation;

import app.game.ClearParticleUi;
import app.game.ExplosionUi;
import app.game.FloatingScoreUi;
import app.game.model.Block;
import app.game.ui.GameUiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class BoardContent implements v4.f {
    public final List rows;
    public final List highlights;
    public final boolean showActions;
    public final Set hintCells;
    public final Set errorCells;
    public final Long selectedId;
    public final FloatingScoreUi selection;
    public final List markers;
    public final boolean enabled;
    public final v4.e_2 onCellClick;
    public final Map cellNumbers;
    /**
     * Read with getValue() as a Boolean each time a cell works out whether it is animating.
     */
    public final a0.X_2 expanded;

    public BoardContent(List rows, List highlights, boolean showActions, Set hintCells, Set errorCells, Long selectedId, FloatingScoreUi selection, List markers, boolean enabled, v4.e_2 onCellClick, Map cellNumbers, a0.X_2 expanded) {
        this.rows = rows;
        this.highlights = highlights;
        this.showActions = showActions;
        this.hintCells = hintCells;
        this.errorCells = errorCells;
        this.selectedId = selectedId;
        this.selection = selection;
        this.markers = markers;
        this.enabled = enabled;
        this.onCellClick = onCellClick;
        this.cellNumbers = cellNumbers;
        this.expanded = expanded;
    }

    @Override
    public final Object f(Object scopeObj, Object composerObj, Object changedObj) {
        A.x $this$BoxWithConstraints = (A.x) scopeObj;
        a0.q_2 $composer = (a0.q_2) composerObj;
        int $changed = ((Number) changedObj).intValue();
        w4.i.e($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // When the lowest two flag bits (mask 6) are clear, 4 or 2 is first OR-ed in from
        // $composer.f on the scope. The body then runs unless the masked result equals 18 and
        // $composer.E() is true. For example, changed 0 with f false gives 2, and 2 & 19 = 2 ≠ 18,
        // so the body runs; changed 18 is kept as is, and 18 & 19 = 18, so the body is skipped
        // only if E() is true.
        if (((($changed & 6) == 0 ? $changed | ($composer.f($this$BoxWithConstraints) ? 4 : 2) : $changed) & 19) != 18 || !$composer.E()) {
            List rows = this.rows;
            rows.size();
            List firstRow = (List) j4.m_2.w0(rows);
            int columns;
            // A missing or empty first row still counts as one column, so the width division below
            // never divides by zero.
            if (firstRow == null || (columns = firstRow.size()) < 1) {
                columns = 1;
            }
            // Example: available width 360 with 8 columns gives (360 − 10·2 − 7·2) / 8 = 326 / 8 =
            // 40.75 per cell.
            float spacing = 2;
            float padding = 10;
            float layerSize = 54;
            // Available width minus the outer padding and the gaps between cells, split over the columns
            float cellWidth = ($this$BoxWithConstraints.a() - padding * spacing - (columns - 1) * spacing) / columns;
            l1.f computedSize = new l1.f(cellWidth);
            l1.f cellSize = new l1.f(0);
            // The computed size is kept only if it compares at least equal to a size of 0. For
            // example, width 20 with 8 columns gives (20 − 20 − 14) / 8 = −1.75, so the size falls
            // back to 0.
            if (computedSize.compareTo(cellSize) >= 0) {
                cellSize = computedSize;
            }
            o0.m_2 modifier = o0.m_2.a;
            A.E_2 fillMaxSize = A.i0_2.c;
            v0.r_2[] gradientColors = new v0.r_2[2];
            long topColor = v0.r_2.c(0.06F, v0.r_2.e);
            gradientColors[0] = new v0.r_2(topColor);
            long bottomColor = v0.r_2.k;
            gradientColors[1] = new v0.r_2(bottomColor);
            // Emitted before the grid so the gradient box comes first in the parent box.
            A.q_2.a(u.v_2.d(fillMaxSize, W2.y_2.i(j4.n_2.f0(gradientColors), 0L, 560.0F, 10), null, 6), $composer, 6);
            o0.p_2 fullWidth = A.i0_2.c(modifier, 1.0F);
            o0.h_2 alignment = o0.c_2.m;
            A.u_2 boxScope = A.u_2.b;
            o0.p_2 aligned = boxScope.e(fullWidth, alignment);
            $composer.a0(1601103196);
            Object remembered = $composer.P();
            a0.e_2 empty = a0.l_2.a;
            // The block is built only when the composer hands back the empty marker a0.l_2.a, and
            // is stored with k0 so later passes reuse the same instance.
            if (remembered == empty) {
                remembered = new BoardLayerBlock(1, layerSize);
                $composer.k0(remembered);
            }
            v4.c_2 layerBlock = (v4.c_2) remembered;
            $composer.p(false);
            o0.p_2 gridModifier = A.c_2.o(v0.x.v(aligned, layerBlock), padding, 0.0F, 2);
            A.A_2 columnPolicy = A.y_2.a(A.i.g(spacing), o0.c_2.w, $composer, 6);
            int hashCode = Long.hashCode($composer.T);
            a0.n0_2 localMap = $composer.l();
            o0.p_2 materialized = o0.a_2.d($composer, gridModifier);
            O0.z_2 factory = O0.e_2.b;
            $composer.d0();
            // The composer's S flag decides whether k(factory) or n0() is called; the same branch
            // is repeated for each row and for the overlay.
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.n0();
            }
            a0.r_2.A($composer, columnPolicy, O0.e_2.e);
            a0.r_2.A($composer, localMap, O0.e_2.d);
            a0.r_2.s($composer, hashCode, O0.e_2.f);
            a0.r_2.w($composer, O0.e_2.g);
            a0.r_2.A($composer, materialized, O0.e_2.c);
            $composer.a0(-738900084);
            Iterator iterator = rows.iterator();
            int rowIndex = 0;
            List highlights;
            float cellSizeValue;
            // highlights and cellSizeValue are assigned on every pass, including the one that
            // breaks, so both hold their values after the loop.
            while (true) {
                boolean hasNext = iterator.hasNext();
                highlights = this.highlights;
                cellSizeValue = cellSize.l;
                if (!hasNext) {
                    break;
                }
                Object row = iterator.next();
                int nextRowIndex = rowIndex + 1;
                if (rowIndex < 0) {
                    j4.n_2.j0();
                    throw null;
                }
                // Each row must be a List; its entries may be null, and null entries are still
                // passed on as empty cells.
                Iterable cells = (List) row;
                A.f0_2 rowPolicy = A.d0_2.a(A.i.g(spacing), o0.c_2.u, $composer, 6);
                int rowHashCode = Long.hashCode($composer.T);
                a0.n0_2 rowLocalMap = $composer.l();
                o0.p_2 rowModifier = o0.a_2.d($composer, modifier);
                O0.z_2 rowFactory = O0.e_2.b;
                $composer.d0();
                if ($composer.S) {
                    $composer.k(rowFactory);
                } else {
                    $composer.n0();
                }
                a0.r_2.A($composer, rowPolicy, O0.e_2.e);
                a0.r_2.A($composer, rowLocalMap, O0.e_2.d);
                a0.r_2.s($composer, rowHashCode, O0.e_2.f);
                a0.r_2.w($composer, O0.e_2.g);
                a0.r_2.A($composer, rowModifier, O0.e_2.c);
                $composer.a0(769148196);
                int columnIndex = 0;
                for (Object cell : cells) {
                    int nextColumnIndex = columnIndex + 1;
                    if (columnIndex < 0) {
                        j4.n_2.j0();
                        throw null;
                    }
                    Block block = (Block) cell;
                    Integer cellNumber;
                    // Null cells get no number, and a block whose id has no entry in cellNumbers
                    // also ends up with null.
                    if (block != null) {
                        Long id = block.id;
                        cellNumber = (Integer) cellNumbers.get(id);
                    } else {
                        cellNumber = null;
                    }
                    o0.p_2 cellModifier = A.i0_2.i(modifier, cellSizeValue);
                    // Hint and error sets are matched by a "row,column" string, so row 2 column 5
                    // looks up "2,5"; the sets must use that exact format.
                    String hintKey = rowIndex + "," + columnIndex;
                    boolean isHint = this.hintCells.contains(hintKey);
                    String errorKey = rowIndex + "," + columnIndex;
                    boolean isError = errorCells.contains(errorKey);
                    boolean isSelected;
                    // A cell is selected only when it holds a block and selectedId is non-null and
                    // equal to that block's id; with selectedId null no cell is selected.
                    if ((block != null ? Long.valueOf(block.id) : null) != null) {
                        long blockId = block.id;
                        Long selectedId = this.selectedId;
                        if (selectedId != null && blockId == selectedId.longValue()) {
                            isSelected = true;
                        } else {
                            isSelected = false;
                        }
                    } else {
                        isSelected = false;
                    }
                    FloatingScoreUi selection = this.selection;
                    // The score goes only to the single cell whose row and column match selection;
                    // every other cell gets null.
                    Integer score = selection != null && selection.row == rowIndex && selection.column == columnIndex ? Integer.valueOf(selection.score) : null;
                    boolean isAnimating = (Boolean) expanded.getValue() && selection != null && selection.row == rowIndex && selection.column == columnIndex;
                    // Every cell scans the whole highlights list, so each element must be a
                    // ClearParticleUi.
                    ArrayList cellHighlights = new ArrayList<>();
                    for (Object item : highlights) {
                        ClearParticleUi particle = (ClearParticleUi) item;
                        if (particle.row == rowIndex && particle.column == columnIndex) {
                            cellHighlights.add(item);
                        }
                    }
                    List markers = this.markers;
                    // Walking backwards from the end means that, with markers at (0,0), (1,1) and
                    // (0,0), cell (0,0) gets the third entry; if nothing matches, found ends as
                    // null.
                    ListIterator markerIterator = markers.listIterator(markers.size());
                    Object found;
                    ExplosionUi marker;
                    // Last marker placed on this cell, if any
                    do {
                        if (!markerIterator.hasPrevious()) {
                            found = null;
                            break;
                        }
                        found = markerIterator.previous();
                        marker = (ExplosionUi) found;
                    } while (marker.row != rowIndex || marker.column != columnIndex);
                    ExplosionUi explosion = (ExplosionUi) found;
                    // One cell plus one gap; for example, 40.75 + 2 = 42.75.
                    float cellExtent = cellSizeValue + spacing;
                    $composer.a0(209781415);
                    v4.e_2 onCellClick = this.onCellClick;
                    // Non-short-circuit | makes all three composer checks run every time instead
                    // of stopping at the first true one. The click action is rebuilt when any
                    // check reports a change or nothing is stored yet.
                    boolean changed = $composer.f(onCellClick) | $composer.d(rowIndex) | $composer.d(columnIndex);
                    Object clickRemembered = $composer.P();
                    if (changed || clickRemembered == empty) {
                        clickRemembered = new CellClickAction(rowIndex, columnIndex, onCellClick);
                        $composer.k0(clickRemembered);
                    }
                    v4.a_2 onClick = (v4.a_2) clickRemembered;
                    $composer.p(false);
                    GameUiUtils.BoardCell(block, cellModifier, isHint, isError, isSelected, score, isAnimating, cellHighlights, explosion, cellNumber, cellExtent, cellSizeValue, enabled, onClick, $composer, 0,
                            0);
                    columnIndex = nextColumnIndex;
                }
                $composer.p(false);
                $composer.p(true);
                rowIndex = nextRowIndex;
            }
            $composer.p(false);
            $composer.p(true);
            $composer.a0(1601160230);
            // The overlay layer is emitted only when at least one highlight exists. It uses its
            // own remembered BoardLayerBlock built with 2 instead of 1.
            if (!highlights.isEmpty()) {
                o0.p_2 overlayAligned = boxScope.e(A.i0_2.c(modifier, 1.0F), alignment);
                $composer.a0(1601166296);
                Object overlayRemembered = $composer.P();
                if (overlayRemembered == empty) {
                    overlayRemembered = new BoardLayerBlock(2, layerSize);
                    $composer.k0(overlayRemembered);
                }
                v4.c_2 overlayLayerBlock = (v4.c_2) overlayRemembered;
                $composer.p(false);
                o0.p_2 overlayModifier = A.c_2.o(v0.x.v(overlayAligned, overlayLayerBlock), padding, 0.0F, 2);
                M0.N_2 overlayPolicy = A.q_2.d(o0.c_2.l, false);
                int overlayHashCode = Long.hashCode($composer.T);
                a0.n0_2 overlayLocalMap = $composer.l();
                o0.p_2 overlayMaterialized = o0.a_2.d($composer, overlayModifier);
                O0.z_2 overlayFactory = O0.e_2.b;
                $composer.d0();
                if ($composer.S) {
                    $composer.k(overlayFactory);
                } else {
                    $composer.n0();
                }
                a0.r_2.A($composer, overlayPolicy, O0.e_2.e);
                a0.r_2.A($composer, overlayLocalMap, O0.e_2.d);
                a0.r_2.s($composer, overlayHashCode, O0.e_2.f);
                a0.r_2.w($composer, O0.e_2.g);
                a0.r_2.A($composer, overlayMaterialized, O0.e_2.c);
                $composer.a0(-738840725);
                Iterator highlightIterator = highlights.iterator();
                // Each particle is drawn once with the shared cell size and spacing, whatever cell
                // it belongs to.
                while (highlightIterator.hasNext()) {
                    GameUiUtils.ClearParticleEffect((ClearParticleUi) highlightIterator.next(), cellSizeValue, spacing, $composer, 384);
                }
                $composer.p(false);
                $composer.p(true);
            }
            $composer.p(false);
            // Emitted after the grid and the overlay, so this tinted full-size box is the last
            // child of the outer box.
            if (showActions) {
                A.q_2.a(u.v_2.e(A.i0_2.c, v0.r_2.c(0.12F, v0.r_2.e), v0.x.b), $composer, 6);
            }
        } else {
            // Taken when the flag check at the top decides the body can be skipped.
            $composer.V();
        }
        return i4.z_2.a;
    }
}
