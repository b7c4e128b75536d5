/*
 * Routes a two-argument call g to one of three handlers chosen by selector. Selector 0 checks
 * whether a grid column can be clicked and stores the answer in a ClickState. Selector 1 is
 * GameViewModel2's onBlockClick(row, col). It either spends the active booster (color bomb or
 * upgrade hammer) or runs a full merge against the Board's cells: group search, special effects,
 * scoring, stats, obstacle weakening, goal progress and timer countdown, all mutated in place. The
 * view model then gets feedback, analytics, repository records and a launched coroutine. Any other
 * selector reacts when a boolean read from two t0.w_2 states differs on an S_2 receiver.
 */
package app.reader;

import E.N_2;

import O0.f0_2;

import analytics.Analytics;

import app.board.Board;
import app.board.ClearResult;
import app.board.ScoreCalculator;
import app.board.SpecialEffect;

import app.codec.ObjectFactory;

import data.GameRepository;

import events.RepositoryEvent;

import app.game.ClearBannerTask;
import app.game.ClearRoundCoroutine;
import app.game.FloatingScoreUi;
import app.game.GameViewModel2;
import app.game.ResetFlagCoroutine;

import grid.BlockGrid;

import app.game.model.Block;
import app.game.model.Booster;
import app.game.model.GameStatus;
import app.game.model.Level;
import app.game.model.LevelGoal;
import app.game.model.PerformanceStats;
import app.game.model.Position;
import app.game.model.SpecialType;
import app.game.model.TileColor;

import app.rewards.FeedbackPlayer;
import app.rewards.StatsIncrement;

import androidx.lifecycle.K_2;

import u.Q_2;
import u.S_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One class serves several call sites. The selector fixed at construction decides which branch of
 * g runs, and the receiver passed to the superclass constructor is what each branch casts back to
 * its own type.
 */
public final class BlockClickHandler extends w4.g_2 implements v4.e_2 {

    /**
     * 0 selects the column-click check, 1 selects the block-click handler, and every other value
     * falls through to the default focus branch.
     */
    public final int selector;

    /**
     * General constructor; the superclass receives arity, flags, owner, receiver, name and
     * signature in that order, which differs from this parameter order.
     */
    public BlockClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
        super(arity, flags, owner, receiver, name, signature);
        this.selector = selector;
    }

    /**
     * Binds the handler to a view model as a two-argument onBlockClick(II)V reference with flags
     * 0, and fixes selector to 1 so that g always runs the block-click branch.
     */
    public BlockClickHandler(GameViewModel2 gameViewModel2) {
        super(2, 0, GameViewModel2.class, gameViewModel2, "onBlockClick", "onBlockClick(II)V");
        this.selector = 1;
    }

    /**
     * Both arguments arrive boxed; each branch casts them to the types it expects, so a mismatched
     * selector and argument pair fails with a ClassCastException.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.selector) {
            // obj is the grid and obj2 the column index; the receiver is a ClickState whose valid
            // flag is overwritten on every call.
            case 0: {
                BlockGrid gameGrid = (BlockGrid) obj;
                int col = ((Number) obj2).intValue();
                ClickState clickState = (ClickState) this.m;
                // The && short-circuit means cellAt is only called for a non-empty column. An
                // empty column yields false without touching its cell.
                boolean valid = !gameGrid.isColumnEmpty(col) && gameGrid.cellAt(col).isClickable();
                clickState.valid = valid;
                return Boolean.valueOf(valid);
            }
            // obj is the row and obj2 the column. The branch always returns the same value whether
            // a merge happened, a booster was used or the tap was ignored.
            case 1: {
                int row = ((Number) obj).intValue();
                int col2 = ((Number) obj2).intValue();
                GameViewModel2 gameViewModel2 = (GameViewModel2) this.m;
                // Taps are dropped silently while the view model is locked, while its status is
                // not PLAYING, or while a pending special is still waiting; no feedback or message
                // is produced in those cases.
                if (!gameViewModel2.isLocked()) {
                    GameStatus status = gameViewModel2.getStatus();
                    GameStatus playing = GameStatus.PLAYING;
                    if (status == playing && gameViewModel2.pendingSpecial.getValue() == null) {
                        Booster activeBooster = gameViewModel2.getActiveBooster();
                        // succeeded acts as a 1/0 flag for the hammer path only; any failed
                        // precondition sets it to 0.
                        int succeeded = 1;
                        GameRepository gameRepository = gameViewModel2.repository;
                        // An active booster takes precedence over a normal merge: the tap is spent
                        // on the booster and the merge code is not reached.
                        if (activeBooster != null) {
                            // The active booster is cleared before anything is checked. A failed
                            // ownership check, a failed upgrade or an ordinal other than 1 or 3
                            // still leaves no booster armed.
                            gameViewModel2.setActiveBooster(null);
                            int ordinal = activeBooster.ordinal();
                            int levelId = gameViewModel2.levelId;
                            // Ordinal 1 runs the color-bomb path and ordinal 3 the upgrade-hammer
                            // path; any other ordinal does nothing beyond clearing the active
                            // booster.
                            if (ordinal != 1) {
                                if (ordinal == 3) {
                                    Booster hammer = Booster.UPGRADE_HAMMER;
                                    // Ownership is checked against the UPGRADE_HAMMER constant,
                                    // not against the booster that was active. Without one, the
                                    // player gets an error sound, a message and a UI refresh, and
                                    // nothing else changes.
                                    if (!gameRepository.hasBooster(hammer)) {
                                        FeedbackPlayer.playError();
                                        gameViewModel2.showMessage("No upgrade hammer available");
                                        gameViewModel2.refreshUi();
                                    } else {
                                        // The use event and analytics are recorded before the
                                        // upgrade is attempted, so they are recorded even when the
                                        // tapped block later turns out not to be upgradable.
                                        gameRepository.record(new RepositoryEvent(28, hammer));
                                        Analytics.logBoosterUse(GameViewModel2.boosterKey(hammer), levelId);
                                        // enableBonus is called on the board before the upgrade,
                                        // whether or not the upgrade succeeds.
                                        Board board3 = gameViewModel2.board;
                                        if (board3 != null) {
                                            board3.enableBonus();
                                        }
                                        Board board4 = gameViewModel2.board;
                                        if (board4 != null) {
                                            ArrayList arrayList6 = board4.cells;
                                            // row and col2 index the board's cells directly with
                                            // no bounds check here, so they must already lie
                                            // inside the grid.
                                            Block block6 = (Block) ((List) arrayList6.get(row)).get(col2);
                                            // Empty cells and STONE blocks cannot be upgraded and
                                            // mark the attempt as failed.
                                            if (block6 != null && block6.specialType != SpecialType.STONE) {
                                                // A color whose upgrade() returns null is at its top
                                                // level. Otherwise the block is replaced in place by
                                                // a copy with a fresh id from nextId and the
                                                // upgraded color.
                                                TileColor upgrade = block6.color.upgrade();
                                                if (upgrade != null) {
                                                    ((List) arrayList6.get(row)).set(col2,
                                                            Block.copy(block6, board4.nextId(), upgrade, 0, 0, 0, 0, 252));
                                                } else {
                                                    succeeded = 0;
                                                }
                                            } else {
                                                succeeded = 0;
                                            }
                                        } else {
                                            succeeded = 0;
                                        }
                                        // Success plays the upgrade sound and failure the error
                                        // sound; the UI refresh that follows runs in both cases.
                                        if (succeeded != 0) {
                                            FeedbackPlayer.playUpgrade();
                                        } else {
                                            FeedbackPlayer.playError();
                                        }
                                        gameViewModel2.refreshUi();
                                        if (succeeded != 0) {
                                            // The selection is read back from the view model's
                                            // grid, not from board.cells. If the row or cell
                                            // lookup yields nothing, selectedBlockId is set to
                                            // null.
                                            List list2 = (List) j4.m_2.x0(row, gameViewModel2.getGrid());
                                            Block block;
                                            Long selectedId;
                                            if (list2 != null && (block = (Block) j4.m_2.x0(col2, list2)) != null) {
                                                selectedId = block.id;
                                            } else {
                                                selectedId = null;
                                            }
                                            gameViewModel2.selectedBlockId.setValue(selectedId);
                                            // The ClearBannerTask coroutine is launched only after
                                            // a successful upgrade.
                                            H4.z_2.u(K_2.g(gameViewModel2), null, null, new ClearBannerTask(gameViewModel2, null), 3);
                                        }
                                        // Once the hammer was owned, exactly one of these two
                                        // messages is shown, chosen by the success flag.
                                        gameViewModel2.showMessage(succeeded != 0 ? "Block upgraded" : "That block cannot be upgraded");
                                    }
                                }
                            } else {
                                Booster colorBomb = Booster.COLOR_BOMB;
                                // As with the hammer, ownership is checked for the COLOR_BOMB
                                // constant. A player who does not own one only gets an error
                                // sound, a message and a refresh.
                                if (!gameRepository.hasBooster(colorBomb)) {
                                    FeedbackPlayer.playError();
                                    gameViewModel2.showMessage("No color bomb available");
                                    gameViewModel2.refreshUi();
                                } else {
                                    // The use is recorded and logged before the clear runs,
                                    // including when the tapped cell turns out to be empty.
                                    gameRepository.record(new RepositoryEvent(28, colorBomb));
                                    Analytics.logBoosterUse(GameViewModel2.boosterKey(colorBomb), levelId);
                                    // The target color comes from the view model's grid. An empty
                                    // or missing cell leaves targetColor null, which later skips
                                    // applyBoardChanges, spawnSpecial and settle.
                                    List tappedRow = (List) j4.m_2.x0(row, gameViewModel2.getGrid());
                                    Block tappedBlock;
                                    TileColor targetColor;
                                    if (tappedRow != null && (tappedBlock = (Block) j4.m_2.x0(col2, tappedRow)) != null) {
                                        targetColor = tappedBlock.color;
                                    } else {
                                        targetColor = null;
                                    }
                                    // Every non-null block of every grid row is collected into one
                                    // flat list before filtering by color.
                                    ArrayList arrayList = new ArrayList();
                                    Iterator gridRows = gameViewModel2.getGrid().iterator();
                                    while (gridRows.hasNext()) {
                                        List list = (List) gridRows.next();
                                        ArrayList arrayList2 = new ArrayList();
                                        for (Block block2 : (Iterable<Block>) list) {
                                            if (block2 != null) {
                                                arrayList2.add(block2);
                                            }
                                        }
                                        j4.s_2.m0(arrayList, arrayList2);
                                    }
                                    ArrayList arrayList3 = new ArrayList();
                                    for (Object obj3 : arrayList) {
                                        // With a null targetColor only blocks whose color is null
                                        // would match, so this list is normally empty in that
                                        // case.
                                        if (((Block) obj3).color == targetColor) {
                                            arrayList3.add(obj3);
                                        }
                                    }
                                    // Positions come from each block's own row and col fields, not
                                    // from where it was found in the grid, so those fields must
                                    // stay in sync with the grid.
                                    ArrayList arrayList4 = new ArrayList(j4.o_2.k0(arrayList3, 10));
                                    for (Block block3 : (ArrayList<Block>) arrayList3) {
                                        arrayList4.add(new Position(block3.row, block3.col));
                                    }
                                    // The positions are gathered into a Set, which is handed to
                                    // applyBoardChanges together with the placeholder map built
                                    // below.
                                    Set set = j4.m_2.S0(arrayList4);
                                    Board board = gameViewModel2.board;
                                    if (board != null) {
                                        board.enableBonus();
                                    }
                                    Board board2 = gameViewModel2.board;
                                    int clearedCount;
                                    // The actual removal works on board.cells, separately from the
                                    // positions gathered from the view grid. A missing board, an
                                    // empty tapped cell or a STONE tapped cell clears nothing and
                                    // reports 0.
                                    if (board2 != null) {
                                        ArrayList arrayList5 = board2.cells;
                                        Block block4 = (Block) ((List) arrayList5.get(row)).get(col2);
                                        if (block4 != null && block4.specialType != SpecialType.STONE) {
                                            Level level = board2.level;
                                            clearedCount = 0;
                                            int points = 0;
                                            // Every cell is scanned. Each non-stone block whose
                                            // color equals the tapped block's color is removed,
                                            // its points are summed, and it is counted. Stones of
                                            // that color stay.
                                            for (int i12 = 0; i12 < level.gridRows; i12++) {
                                                for (int i13 = 0; i13 < level.gridColumns; i13++) {
                                                    Block block5 = (Block) ((List) arrayList5.get(i12)).get(i13);
                                                    if (block5 != null && block5.color == block4.color
                                                            && block5.specialType != SpecialType.STONE) {
                                                        points += block5.color.points;
                                                        ((List) arrayList5.get(i12)).set(i13, null);
                                                        clearedCount++;
                                                    }
                                                }
                                            }
                                            // The sum of points is multiplied again by the count.
                                            // For example, 3 cleared blocks worth 2 points each
                                            // give points 6 and clearedCount 3, and with
                                            // scoreMultiplier 1.5 this adds (int) 27.0 = 27 to the
                                            // score.
                                            board2.score += (int) (clearedCount * points * level.scoreMultiplier);
                                            // step is called once after the bomb clear, and only
                                            // when something on the board was eligible to be
                                            // scanned.
                                            board2.step();
                                        } else {
                                            clearedCount = 0;
                                        }
                                    } else {
                                        clearedCount = 0;
                                    }
                                    // The animation steps run only when a target color was found.
                                    // The refresh, afterClear and message below run in every case.
                                    if (targetColor != null) {
                                        Iterable iterable = (Iterable) set;
                                        // The capacity computed from the position count is raised
                                        // to at least 16, so a small clear still gets the
                                        // default-sized map.
                                        int mapCapacity = j4.z_2.Y(j4.o_2.k0(iterable, 10));
                                        if (mapCapacity < 16) {
                                            mapCapacity = 16;
                                        }
                                        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                                        for (Object next : iterable) {
                                            Position position = (Position) next;
                                            // Each cleared position maps to a fresh block with id
                                            // -1, the target color and that position's row and
                                            // col, passed to applyBoardChanges alongside the
                                            // position set.
                                            linkedHashMap.put(next, new Block(-1L, targetColor, position.row, position.col, null, 0, false, 0, 240));
                                        }
                                        // The order is applyBoardChanges, then spawnSpecial at the
                                        // tapped cell with the target color and true, then settle.
                                        gameViewModel2.applyBoardChanges(set, linkedHashMap, row, col2);
                                        gameViewModel2.spawnSpecial(row, col2, targetColor, true);
                                        gameViewModel2.settle();
                                    }
                                    gameViewModel2.refreshUi();
                                    gameViewModel2.afterClear();
                                    // The count reported is the number removed from board.cells.
                                    // It can be 0, for example when a stone was tapped.
                                    gameViewModel2.showMessage("Color bomb cleared " + clearedCount + " blocks");
                                }
                            }
                        } else {
                            // Without an active booster the tap becomes a merge attempt. Every
                            // failed check below leaves clear null and ends in the "No valid
                            // merge" feedback.
                            Board board5 = gameViewModel2.board;
                            if (board5 != null) {
                                ClearResult clear;
                                boolean hasSpecial;
                                // This checks the board's own status, separately from the view
                                // model status already checked above.
                                if (board5.status == playing) {
                                    // Row and column are bounds-checked here, unlike on the
                                    // booster paths, so an out-of-range tap gives "No valid merge"
                                    // instead of an exception.
                                    if (row >= 0) {
                                        Level level = board5.level;
                                        int rows = level.gridRows;
                                        if (row < rows && col2 >= 0) {
                                            int columns = level.gridColumns;
                                            if (col2 < columns) {
                                                ArrayList cells = board5.cells;
                                                Block tapped = (Block) ((List) cells.get(row)).get(col2);
                                                if (tapped == null) {
                                                    clear = null;
                                                    hasSpecial = false;
                                                } else {
                                                    SpecialType tappedType = tapped.specialType;
                                                    // Only a plain tapped block can start a merge:
                                                    // stones, chained blocks and blocks with layers
                                                    // above 0 are rejected.
                                                    if (tappedType != SpecialType.STONE && !tapped.chained && tapped.layers <= 0) {
                                                        Set group = board5.matcher.findGroup(cells, row, col2, level.gridRows, level.gridColumns);
                                                        // A lone block (group of one) is not a merge.
                                                        if (group.size() < 2) {
                                                            clear = null;
                                                            hasSpecial = false;
                                                        } else {
                                                            Iterable groupItems = (Iterable) group;
                                                            boolean hasDouble = false;
                                                            // The search stops at the first DOUBLE member found;
                                                            // hasDouble is passed to the score calculation.
                                                            for (Position member : (Iterable<Position>) groupItems) {
                                                                Block memberBlock = (Block) ((List) cells.get(member.row)).get(member.col);
                                                                if ((memberBlock != null ? memberBlock.specialType : null) == SpecialType.DOUBLE) {
                                                                    hasDouble = true;
                                                                    break;
                                                                }
                                                            }
                                                            TileColor tappedColor = tapped.color;
                                                            TileColor resultColor;
                                                            // A tap on a normal colored block keeps its own
                                                            // color as the result.
                                                            if (tappedType != SpecialType.WILD && tappedColor != TileColor.RAINBOW) {
                                                                resultColor = tappedColor;
                                                            } else {
                                                                // wild or rainbow taps take the most frequent real color in the group
                                                                LinkedHashMap colorCounts = new LinkedHashMap();
                                                                for (Position member : (Set<Position>) group) {
                                                                    Block memberBlock = (Block) ((List) cells.get(member.row)).get(member.col);
                                                                    if (memberBlock == null) {
                                                                        continue;
                                                                    }
                                                                    if (memberBlock.specialType != SpecialType.WILD) {
                                                                        TileColor memberColor = memberBlock.color;
                                                                        if (memberColor != TileColor.RAINBOW) {
                                                                            colorCounts.put(memberColor,
                                                                                    ((Number) colorCounts.getOrDefault(memberColor, 0)).intValue() + 1);
                                                                        }
                                                                    }
                                                                }
                                                                // Picks the entry with the highest count, replacing
                                                                // it only on a strictly larger count. Ties therefore
                                                                // keep whichever color was inserted first in group
                                                                // order. For example, RED 2 then BLUE 2 gives RED,
                                                                // and RED 1 then BLUE 3 gives BLUE.
                                                                Iterator entries = ((Iterable) colorCounts.entrySet()).iterator();
                                                                Object top;
                                                                if (!entries.hasNext()) {
                                                                    top = null;
                                                                } else {
                                                                    top = entries.next();
                                                                    if (entries.hasNext()) {
                                                                        int topCount = ((Number) ((Map.Entry) top).getValue()).intValue();
                                                                        do {
                                                                            Object next = entries.next();
                                                                            int count = ((Number) ((Map.Entry) next).getValue()).intValue();
                                                                            if (topCount < count) {
                                                                                top = next;
                                                                                topCount = count;
                                                                            }
                                                                        } while (entries.hasNext());
                                                                    }
                                                                }
                                                                Map.Entry entry = (Map.Entry) top;
                                                                // If every member was wild or rainbow there are no
                                                                // counts, and the tapped block's own color is used.
                                                                if (entry == null || (resultColor = (TileColor) entry.getKey()) == null) {
                                                                    resultColor = tappedColor;
                                                                }
                                                            }
                                                            // effects collects only specials that reach at least
                                                            // one cell. cleared starts from the group's
                                                            // positions and grows with each effect's reach.
                                                            // brokenStones marks stones that may actually be
                                                            // removed.
                                                            ArrayList effects = new ArrayList();
                                                            Set cleared = j4.m_2.R0(groupItems);
                                                            LinkedHashSet brokenStones = new LinkedHashSet();
                                                            // Each group member with a special type is resolved
                                                            // in group order against the board as it stands
                                                            // before any clearing.
                                                            for (Position member : (Set<Position>) group) {
                                                                List memberRow = (List) cells.get(member.row);
                                                                int effectCol = member.col;
                                                                Block memberBlock = (Block) memberRow.get(effectCol);
                                                                if (memberBlock == null) {
                                                                    continue;
                                                                }
                                                                SpecialType type = memberBlock.specialType;
                                                                if (type == null) {
                                                                    continue;
                                                                }
                                                                LinkedHashSet affected = new LinkedHashSet();
                                                                int typeOrdinal = type.ordinal();
                                                                int effectRow = member.row;
                                                                SpecialEffect effect;
                                                                effectBlock: {
                                                                    // Dispatch is on the special type's ordinal: 0 is
                                                                    // the diamond, 1 the row and column, 2 the
                                                                    // same-color pick, and 4 the four neighbours. Any
                                                                    // other ordinal leaves affected empty, so that
                                                                    // special adds nothing.
                                                                    if (typeOrdinal != 0) {
                                                                        if (typeOrdinal != 1) {
                                                                            if (typeOrdinal != 2) {
                                                                                if (typeOrdinal == 4) {
                                                                                    // the four direct neighbours
                                                                                    i4.j[] offsets = new i4.j[4];
                                                                                    offsets[0] = new i4.j(-1, 0);
                                                                                    offsets[1] = new i4.j(1, 0);
                                                                                    offsets[2] = new i4.j(0, -1);
                                                                                    offsets[3] = new i4.j(0, 1);
                                                                                    for (i4.j offset : (List<i4.j>) j4.n_2.f0(offsets)) {
                                                                                        int r = ((Number) offset.l).intValue() + effectRow;
                                                                                        int c = ((Number) offset.m).intValue() + effectCol;
                                                                                        if (r >= 0 && r < rows && c >= 0 && c < columns) {
                                                                                            Block neighbour = (Block) ((List) cells.get(r)).get(c);
                                                                                            if (neighbour != null && neighbour.specialType != SpecialType.STONE) {
                                                                                                affected.add(new Position(r, c));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                // up to five random blocks of the same color
                                                                                Block source = (Block) ((List) cells.get(effectRow)).get(effectCol);
                                                                                // source is the same cell as the member block, which
                                                                                // was already checked for null. The empty-result
                                                                                // branch is an early exit through the labelled
                                                                                // block.
                                                                                if (source == null) {
                                                                                    effect = new SpecialEffect(type, member, j4.w_2.l);
                                                                                    break effectBlock;
                                                                                }
                                                                                // Candidates are every other non-stone block on the
                                                                                // whole board sharing the source's color; the
                                                                                // source's own cell is excluded.
                                                                                ArrayList candidates = new ArrayList();
                                                                                for (int r = 0; r < rows; r++) {
                                                                                    for (int c = 0; c < columns; c++) {
                                                                                        Block other = (Block) ((List) cells.get(r)).get(c);
                                                                                        if (other != null) {
                                                                                            if (other.color == source.color && (r != effectRow || c != effectCol)) {
                                                                                                if (other.specialType != SpecialType.STONE) {
                                                                                                    candidates.add(new i4.j(r, c));
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // Candidates are shuffled before the pick, so which
                                                                                // cells are hit differs between otherwise identical
                                                                                // taps.
                                                                                Collections.shuffle(candidates);
                                                                                for (i4.j pick : (List<i4.j>) j4.m_2.L0(5, candidates)) {
                                                                                    int r = ((Number) pick.l).intValue();
                                                                                    int c = ((Number) pick.m).intValue();
                                                                                    affected.add(new Position(r, c));
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // whole row and whole column
                                                                            for (int c = 0; c < columns; c++) {
                                                                                if (((List) cells.get(effectRow)).get(c) != null) {
                                                                                    affected.add(new Position(effectRow, c));
                                                                                }
                                                                            }
                                                                            for (int r = 0; r < rows; r++) {
                                                                                if (((List) cells.get(r)).get(effectCol) != null) {
                                                                                    affected.add(new Position(r, effectCol));
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // diamond of radius two around the block
                                                                        for (int dr = -2; dr < 3; dr++) {
                                                                            for (int dc = -2; dc < 3; dc++) {
                                                                                int abs = Math.abs(dr);
                                                                                if (Math.abs(dc) + abs <= 2) {
                                                                                    int r = effectRow + dr;
                                                                                    int c = effectCol + dc;
                                                                                    if (r >= 0 && r < rows && c >= 0 && c < columns
                                                                                            && ((List) cells.get(r)).get(c) != null) {
                                                                                        affected.add(new Position(r, c));
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    effect = new SpecialEffect(type, member, affected);
                                                                }
                                                                Collection affectedCells = (Collection) effect.affected;
                                                                // A special that reached no cell is not counted in
                                                                // effects or in specialsTriggered, and adds nothing
                                                                // to cleared.
                                                                if (!affectedCells.isEmpty()) {
                                                                    effects.add(effect);
                                                                    // Only BOMB and CROSS effects can break stones. A
                                                                    // stone reached by any other effect stays in
                                                                    // cleared, but the scoring and clearing loops skip
                                                                    // it.
                                                                    if (type == SpecialType.BOMB || type == SpecialType.CROSS) {
                                                                        for (Iterator hits = ((Set) effect.affected).iterator(); hits.hasNext();) {
                                                                            Position hit = (Position) hits.next();
                                                                            Block hitBlock = (Block) ((List) cells.get(hit.row)).get(hit.col);
                                                                            if ((hitBlock != null ? hitBlock.specialType : null) == SpecialType.STONE) {
                                                                                brokenStones.add(hit);
                                                                            }
                                                                        }
                                                                    }
                                                                    cleared.addAll(affectedCells);
                                                                }
                                                            }
                                                            // Scoring counts only blocks that will really be
                                                            // removed: empty cells and unbroken stones are
                                                            // skipped, so clearedBlocks can be smaller than
                                                            // cleared.size().
                                                            int clearedBlocks = 0;
                                                            int points = 0;
                                                            for (Position position : (Set<Position>) cleared) {
                                                                Block clearedBlock = (Block) ((List) cells.get(position.row)).get(position.col);
                                                                if (clearedBlock == null) {
                                                                    continue;
                                                                }
                                                                if (clearedBlock.specialType == SpecialType.STONE && !brokenStones.contains(position)) {
                                                                    continue;
                                                                }
                                                                points += clearedBlock.color.points;
                                                                clearedBlocks++;
                                                            }
                                                            int effectCount = effects.size();
                                                            // The board's tap multiplier applies only to the
                                                            // first scoring tap. The flag is set right after, so
                                                            // every later tap on this board uses 1.0.
                                                            double tapMultiplier = board5.tapMultiplierUsed ? 1.0 : board5.tapMultiplier;
                                                            double multiplier = level.scoreMultiplier * tapMultiplier;
                                                            // The final score comes from ScoreCalculator using
                                                            // the counted blocks, their point sum, the DOUBLE
                                                            // flag, the number of effects and the combined
                                                            // multiplier.
                                                            int scoreGained = ScoreCalculator.calculate(clearedBlocks, points, hasDouble, effectCount, multiplier);
                                                            board5.tapMultiplierUsed = true;
                                                            board5.score += scoreGained;
                                                            // Moves are spent only on levels without a time
                                                            // limit (timeLimit <= 0); timed levels keep
                                                            // movesLeft unchanged.
                                                            if (level.timeLimit <= 0) {
                                                                board5.movesLeft--;
                                                            }
                                                            // The stats are replaced by a copy, not mutated.
                                                            // moves rises by 1, and specialsTriggered rises by
                                                            // the number of effects that reached any cell.
                                                            PerformanceStats stats = board5.stats;
                                                            int moves = stats.moves + 1;
                                                            // blocksCleared and largestGroup use cleared.size(),
                                                            // which also counts empty cells and unbroken stones
                                                            // that scored nothing.
                                                            int blocksCleared = cleared.size() + stats.blocksCleared;
                                                            int largestGroup = Math.max(board5.stats.largestGroup, cleared.size());
                                                            PerformanceStats stats2 = board5.stats;
                                                            int specialsTriggered = stats2.specialsTriggered + effectCount;
                                                            // A clear of 5 or more positions counts as one big
                                                            // merge. For example, a 3-block group plus a 4-cell
                                                            // effect gives 7 positions and adds 1.
                                                            int bigMerge = cleared.size() >= 5 ? 1 : 0;
                                                            board5.stats = PerformanceStats.copy(stats, largestGroup, specialsTriggered,
                                                                    stats2.bigMerges + bigMerge, false, 0, moves, blocksCleared, 0, 152);
                                                            i4.j[] directions = new i4.j[4];
                                                            directions[0] = new i4.j(-1, 0);
                                                            directions[1] = new i4.j(1, 0);
                                                            directions[2] = new i4.j(0, -1);
                                                            directions[3] = new i4.j(0, 1);
                                                            List neighbourOffsets = j4.n_2.f0(directions);
                                                            // clearing next to ice or chains weakens them
                                                            for (Position position : (Set<Position>) cleared) {
                                                                // Weakening runs before the cleared cells are
                                                                // emptied and rereads each neighbour every time. An
                                                                // ice block next to two cleared cells loses two
                                                                // layers, for example going from 3 to 1.
                                                                for (i4.j offset : (List<i4.j>) neighbourOffsets) {
                                                                    int r = position.row + ((Number) offset.l).intValue();
                                                                    int c = position.col + ((Number) offset.m).intValue();
                                                                    if (r >= 0 && r < rows && c >= 0 && c < columns) {
                                                                        Block neighbour = (Block) ((List) cells.get(r)).get(c);
                                                                        if (neighbour == null) {
                                                                            continue;
                                                                        }
                                                                        SpecialType neighbourType = neighbour.specialType;
                                                                        int layers;
                                                                        Block updated;
                                                                        // An ice block loses one layer. When the count
                                                                        // reaches 0 it is replaced by a copy built without
                                                                        // the layer value, otherwise by a copy carrying the
                                                                        // reduced count.
                                                                        if (neighbourType == SpecialType.ICE && (layers = neighbour.layers) > 0) {
                                                                            int remaining = layers - 1;
                                                                            if (remaining <= 0) {
                                                                                updated = Block.copy(neighbour, 0L, null, 0, 0, 0, 0, 207);
                                                                            } else {
                                                                                updated = Block.copy(neighbour, 0L, null, 0, 0, remaining, 0, 223);
                                                                            }
                                                                        } else if (neighbourType == SpecialType.CHAIN && neighbour.chained) {
                                                                            // A chained CHAIN neighbour is replaced by a copy.
                                                                            // Any other neighbour, including ice already at 0
                                                                            // layers, is left untouched.
                                                                            updated = Block.copy(neighbour, 0L, null, 0, 0, 0, 0, 175);
                                                                        } else {
                                                                            updated = null;
                                                                        }
                                                                        if (updated != null) {
                                                                            ((List) cells.get(r)).set(c, updated);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Both maps count what this tap actually removed;
                                                            // they feed the color and obstacle goals below.
                                                            LinkedHashMap clearedColors = new LinkedHashMap();
                                                            LinkedHashMap clearedObstacles = new LinkedHashMap();
                                                            int obstaclesCleared = 0;
                                                            for (Position position : (Set<Position>) cleared) {
                                                                List positionRow = (List) cells.get(position.row);
                                                                int positionCol = position.col;
                                                                Block clearedBlock = (Block) positionRow.get(positionCol);
                                                                if (clearedBlock != null) {
                                                                    SpecialType clearedType = clearedBlock.specialType;
                                                                    // A cell is removed only if it is not a stone or the
                                                                    // stone was broken by a BOMB or CROSS. Other stones
                                                                    // keep their place and are not counted.
                                                                    if (clearedType != SpecialType.STONE || brokenStones.contains(position)) {
                                                                        if (clearedType == SpecialType.ICE || clearedType == SpecialType.CHAIN
                                                                                || clearedType == SpecialType.STONE) {
                                                                            obstaclesCleared++;
                                                                            // Obstacle keys are the lower-cased enum names under
                                                                            // Locale.ROOT, so they come out as "ice", "chain" or
                                                                            // "stone" whatever the device locale.
                                                                            String obstacleKey = clearedType.name().toLowerCase(Locale.ROOT);
                                                                            String lookupKey = clearedType.name().toLowerCase(Locale.ROOT);
                                                                            clearedObstacles.put(obstacleKey,
                                                                                    ((Number) clearedObstacles.getOrDefault(lookupKey, 0)).intValue() + 1);
                                                                        }
                                                                        // Every removed block, obstacle or not, also counts
                                                                        // toward its color key before its cell is set to
                                                                        // null.
                                                                        String colorKey = clearedBlock.color.key;
                                                                        clearedColors.put(colorKey,
                                                                                ((Number) clearedColors.getOrDefault(colorKey, 0)).intValue() + 1);
                                                                        ((List) cells.get(position.row)).set(positionCol, null);
                                                                    }
                                                                }
                                                            }
                                                            // goalProgress is keyed by each goal's index in
                                                            // level.goals, so the goal list order must stay
                                                            // stable between taps.
                                                            Iterator goals = level.goals.iterator();
                                                            int goalIndex = 0;
                                                            while (goals.hasNext()) {
                                                                Object next = goals.next();
                                                                int nextIndex = goalIndex + 1;
                                                                // The index check only fires if the counter has
                                                                // overflowed past Integer.MAX_VALUE goals; it then
                                                                // throws.
                                                                if (goalIndex < 0) {
                                                                    j4.n_2.j0();
                                                                    throw null;
                                                                }
                                                                LevelGoal goal = (LevelGoal) next;
                                                                int goalOrdinal = goal.type.ordinal();
                                                                LinkedHashMap goalProgress = board5.goalProgress;
                                                                // Goal type ordinal 0 tracks score, ordinal 1 a
                                                                // color key and ordinal 2 an obstacle key; any other
                                                                // ordinal throws and aborts the tap after the board
                                                                // has already changed.
                                                                if (goalOrdinal != 0) {
                                                                    if (goalOrdinal != 1) {
                                                                        if (goalOrdinal != 2) {
                                                                            throw new H4.q_2(0);
                                                                        }
                                                                        String obstacleKey = goal.obstacleKey;
                                                                        if (obstacleKey != null) {
                                                                            Integer count = (Integer) clearedObstacles.get(obstacleKey);
                                                                            if (count != null) {
                                                                                int amount = count;
                                                                                goalProgress.put(goalIndex,
                                                                                        ((Number) goalProgress.getOrDefault(goalIndex, 0)).intValue() + amount);
                                                                            }
                                                                        }
                                                                    } else {
                                                                        String colorKey = goal.colorKey;
                                                                        if (colorKey != null) {
                                                                            Integer count = (Integer) clearedColors.get(colorKey);
                                                                            if (count != null) {
                                                                                int amount = count;
                                                                                goalProgress.put(goalIndex,
                                                                                        ((Number) goalProgress.getOrDefault(goalIndex, 0)).intValue() + amount);
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Score goals store the board's total score, which
                                                                    // already includes this tap's gain, instead of
                                                                    // adding to the previous progress.
                                                                    goalProgress.put(goalIndex, board5.score);
                                                                }
                                                                goalIndex = nextIndex;
                                                            }
                                                            hasSpecial = false;
                                                            boolean isRainbow;
                                                            // isRainbow reflects only the tapped block's color,
                                                            // not whether rainbow blocks were among those
                                                            // cleared.
                                                            if (tappedColor == TileColor.RAINBOW) {
                                                                isRainbow = true;
                                                            } else {
                                                                isRainbow = false;
                                                            }
                                                            // rainbowCount comes from the literal "rainbow" key
                                                            // of clearedColors, so it counts only if
                                                            // TileColor.RAINBOW's key equals that string.
                                                            Integer rainbowCleared = (Integer) clearedColors.get("rainbow");
                                                            int rainbowCount = rainbowCleared != null ? rainbowCleared.intValue() : 0;
                                                            // When the result color has no upgrade,
                                                            // upgradedColor stays equal to the result color and
                                                            // colorUpgraded is false.
                                                            TileColor upgradedColor = resultColor.upgrade();
                                                            boolean colorUpgraded = upgradedColor != null;
                                                            if (upgradedColor == null) {
                                                                upgradedColor = resultColor;
                                                            }
                                                            // A merge started from a rainbow block leaves no
                                                            // lastMerge. Any other merge records the tapped cell
                                                            // and the upgraded color.
                                                            if (!isRainbow) {
                                                                board5.lastMerge = new i4.p_2(row, col2, upgradedColor);
                                                            } else {
                                                                board5.lastMerge = null;
                                                            }
                                                            // timers tick down and turn into stone when they run out
                                                            for (int r = 0; r < rows; r++) {
                                                                // Every TIMER block on the board counts down once
                                                                // per successful merge, including timers far from
                                                                // the tap.
                                                                for (int c = 0; c < columns; c++) {
                                                                    Block timed = (Block) ((List) cells.get(r)).get(c);
                                                                    if (timed != null && timed.specialType == SpecialType.TIMER) {
                                                                        int remaining = timed.timer - 1;
                                                                        List timedRow = (List) cells.get(r);
                                                                        Block updated;
                                                                        if (remaining <= 0) {
                                                                            // An expired timer becomes a STONE block that keeps
                                                                            // its id and color at the same cell.
                                                                            updated = new Block(timed.id, timed.color, r, c, SpecialType.STONE, 0, false, 0, 224);
                                                                        } else {
                                                                            updated = Block.copy(timed, 0L, null, 0, 0, 0, remaining, 127);
                                                                        }
                                                                        timedRow.set(c, updated);
                                                                    }
                                                                }
                                                            }
                                                            int groupSize = group.size();
                                                            Position origin = new Position(row, col2);
                                                            // The result bundles the cleared set, group size,
                                                            // tap origin, score gained, both colors, the upgrade
                                                            // and rainbow flags, the rainbow count, the effects
                                                            // and the obstacle count. The board is already fully
                                                            // updated when it is built.
                                                            clear = new ClearResult(cleared, groupSize, origin, scoreGained, resultColor, upgradedColor,
                                                                    colorUpgraded, isRainbow, rainbowCount, effects, obstaclesCleared);
                                                        }
                                                    } else {
                                                        hasSpecial = false;
                                                        clear = null;
                                                    }
                                                }
                                            } else {
                                                hasSpecial = false;
                                                clear = null;
                                            }
                                        } else {
                                            hasSpecial = false;
                                            clear = null;
                                        }
                                    } else {
                                        hasSpecial = false;
                                        clear = null;
                                    }
                                } else {
                                    clear = null;
                                    hasSpecial = false;
                                }
                                // From here the view model reacts to the finished board update.
                                // setBusy(true) is called first; the launched coroutines start
                                // only after the repository records below.
                                if (clear != null) {
                                    gameViewModel2.setBusy(true);
                                    Set set2 = clear.mergedPositions;
                                    int mergedCount = set2.size();
                                    boolean upgraded = clear.upgraded;
                                    // Five or more merged positions play the combo sound with a
                                    // heavy vibration; otherwise an upgrade plays the upgrade
                                    // sound, and a plain merge the merge sound with a light
                                    // vibration.
                                    if (mergedCount >= 5) {
                                        FeedbackPlayer.playSound("combo");
                                        FeedbackPlayer.vibrateHeavy();
                                    } else if (upgraded) {
                                        FeedbackPlayer.playUpgrade();
                                    } else {
                                        FeedbackPlayer.playSound("merge");
                                        FeedbackPlayer.vibrateLight();
                                    }
                                    // This light vibration follows every branch above, so a plain
                                    // merge vibrates lightly twice.
                                    FeedbackPlayer.vibrateLight();
                                    gameViewModel2.comboVisible.setValue(Boolean.TRUE);
                                    // comboVisible is set true here and the ResetFlagCoroutine is
                                    // launched right after.
                                    H4.z_2.u(K_2.g(gameViewModel2), null, null, new ResetFlagCoroutine(gameViewModel2, null), 3);
                                    Iterable iterable2 = (Iterable) set2;
                                    ArrayList arrayList7 = new ArrayList();
                                    // Pairs each merged position with the block found there in the
                                    // view model's grid. Positions with no row or no block are
                                    // dropped, so the map can hold fewer entries than the set.
                                    for (Position position2 : (Iterable<Position>) iterable2) {
                                        List list3 = (List) j4.m_2.x0(position2.row, gameViewModel2.getGrid());
                                        Block block;
                                        i4.j pair;
                                        if (list3 != null && (block = (Block) j4.m_2.x0(position2.col, list3)) != null) {
                                            pair = new i4.j(position2, block);
                                        } else {
                                            pair = null;
                                        }
                                        if (pair != null) {
                                            arrayList7.add(pair);
                                        }
                                    }
                                    Map map = j4.z_2.h0(arrayList7);
                                    ArrayList arrayList8 = new ArrayList(j4.o_2.k0(iterable2, 10));
                                    for (Position position3 : (Iterable<Position>) iterable2) {
                                        // Match keys are "row,col" strings; for example, position
                                        // (2, 3) becomes "2,3".
                                        arrayList8.add(position3.row + "," + position3.col);
                                    }
                                    gameViewModel2.setLastMatchKeys(j4.m_2.S0(arrayList8));
                                    // The floating score is placed at the tapped cell, not at the
                                    // centre of the merged group.
                                    gameViewModel2.emitFloatingScore(new FloatingScoreUi(row, col2, clear.scoreGained));
                                    gameViewModel2.applyBoardChanges(set2, map, row, col2);
                                    boolean isRainbowBomb = clear.isRainbowBomb;
                                    boolean spawnsSpecial;
                                    // A special is requested for any merge of 5 or more or a
                                    // rainbow bomb. A smaller merge requests one only if a special
                                    // block was among the mapped blocks.
                                    if (set2.size() < 5 && !isRainbowBomb) {
                                        spawnsSpecial = false;
                                        for (Object value : (Iterable) map.values()) {
                                            if (((Block) value).specialType != null) {
                                                spawnsSpecial = true;
                                                break;
                                            }
                                        }
                                    } else {
                                        spawnsSpecial = true;
                                    }
                                    TileColor resultColor = clear.resultColor;
                                    gameViewModel2.spawnSpecial(row, col2, resultColor, spawnsSpecial);
                                    int clearedSize = set2.size();
                                    // hasSpecial, reported to analytics, is true only if a mapped
                                    // block had a special type, regardless of merge size.
                                    for (Object value : (Iterable) map.values()) {
                                        if (((Block) value).specialType != null) {
                                            hasSpecial = true;
                                            break;
                                        }
                                    }
                                    i4.j[] pairArr = new i4.j[3];
                                    pairArr[0] = new i4.j("count", Integer.valueOf(clearedSize));
                                    pairArr[1] = new i4.j("color_level", Integer.valueOf(resultColor.level));
                                    pairArr[2] = new i4.j("has_special", Boolean.valueOf(hasSpecial));
                                    // The block_clear event carries the merged count, the result
                                    // color's level and the hasSpecial flag.
                                    Analytics.logEvent("block_clear", j4.z_2.a0(pairArr));
                                    int size2 = set2.size();
                                    // Each merge records a StatsIncrement with the merged count.
                                    // An upgrade records another with the upgraded color's level,
                                    // and big merges and rainbow bombs each record an extra
                                    // ObjectFactory event.
                                    gameRepository.record(new StatsIncrement(size2, 1));
                                    if (upgraded) {
                                        gameRepository.record(new StatsIncrement(clear.upgradedColor.level, 0));
                                    }
                                    if (set2.size() >= 5) {
                                        gameRepository.record(new ObjectFactory(23));
                                    }
                                    if (isRainbowBomb) {
                                        gameRepository.record(new ObjectFactory(22));
                                    }
                                    // The ClearRoundCoroutine receiving the full result is
                                    // launched last, after all synchronous bookkeeping is done.
                                    H4.z_2.u(K_2.g(gameViewModel2), null, null, new ClearRoundCoroutine(gameViewModel2, clear, null), 3);
                                } else {
                                    // A tap that produced no clear only gives tap feedback and a
                                    // message; the board, score and moves are unchanged.
                                    FeedbackPlayer.playSound("tap");
                                    FeedbackPlayer.vibrateLight();
                                    gameViewModel2.showMessage("No valid merge");
                                }
                            } else {
                                // Same feedback when the view model has no board at all.
                                FeedbackPlayer.playSound("tap");
                                FeedbackPlayer.vibrateLight();
                                gameViewModel2.showMessage("No valid merge");
                            }
                        }
                    }
                }
                return i4.z_2.a;
            }
            // obj is the previous state and obj2 the current one. The receiver is an S_2 whose
            // fields are read and replaced here.
            default: {
                t0.w_2 previous = (t0.w_2) obj;
                t0.w_2 current = (t0.w_2) obj2;
                S_2 node = (S_2) this.m;
                // Nothing happens unless the receiver's y flag is set and the boolean from a()
                // differs between the two states; repeated identical states are ignored.
                if (node.y) {
                    boolean focused = current.a();
                    if (focused != previous.a()) {
                        // The optional callback in C is told the new boolean before any other
                        // work.
                        v4.c_2 callback = node.C;
                        if (callback != null) {
                            callback.i(focused);
                        }
                        // On true, a Q_2 coroutine is launched, then a holder is filled through
                        // O0.j.p. Any value it receives has a() called and is stored in E, and M0
                        // runs only if F exists and its V0().y is set.
                        if (focused) {
                            H4.z_2.u(node.w0(), null, null, new Q_2(node, null), 3);
                            w4.t_2 ref = new w4.t_2();
                            O0.j.p(node, new D.i(23, ref, node));
                            N_2 pinned = (N_2) ref.l;
                            if (pinned != null) {
                                pinned.a();
                            }
                            node.E = pinned;
                            f0_2 coordinator = node.F;
                            if (coordinator != null && coordinator.V0().y) {
                                node.M0();
                            }
                        } else {
                            // On false, the value stored in E gets b() called and E is cleared,
                            // then M0 always runs.
                            N_2 pinned = node.E;
                            if (pinned != null) {
                                pinned.b();
                            }
                            node.E = null;
                            node.M0();
                        }
                        // O0.j.l is called on the node after either transition.
                        O0.j.l(node);
                        // Emission through L0 happens only when B is set. A previous d_2 held in D
                        // is always emitted wrapped in an e_2 before being dropped, so D holds at
                        // most one live d_2.
                        y.i source = node.B;
                        if (source != null) {
                            if (focused) {
                                y.d_2 focus = node.D;
                                if (focus != null) {
                                    // The old d_2 is closed before a new one is emitted and
                                    // stored, so a true-to-true pair still never leaves two open.
                                    node.L0(source, new y.e_2(focus));
                                    node.D = null;
                                }
                                y.d_2 newFocus = new y.d_2();
                                node.L0(source, newFocus);
                                node.D = newFocus;
                            } else {
                                // On false, only the open d_2 is closed, and no new one is
                                // created.
                                y.d_2 focus = node.D;
                                if (focus != null) {
                                    node.L0(source, new y.e_2(focus));
                                    node.D = null;
                                }
                            }
                        }
                    }
                }
                return i4.z_2.a;
            }
        }
    }
}
