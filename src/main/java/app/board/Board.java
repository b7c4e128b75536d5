/*
 * Holds one level's live grid and game progress. The constructor fills a rows-by-cols grid with
 * random colors, drops the level's initial special blocks on shuffled cells, and reshuffles until
 * the solver reports a valid move. After a clear, callers run settle: it compacts each column with
 * settleBlocks, refills the gaps with fillEmptyCells, updates the status and reshuffles a stuck
 * board. Every block id comes from nextId through SupplierAdapter, so all blocks share one
 * counter. buildResult copies score progress into the per-goal map and wraps the grid, counters
 * and status in a GameState, while findLargestGroup and pickRandomTarget query the grid.
 */
package app.board;

import app.delegate.DelegateWrapper;

import app.game.model.Block;
import app.game.model.FallenBlock;
import app.game.model.GameState;
import app.game.model.GameStatus;
import app.game.model.Goal;
import app.game.model.Level;
import app.game.model.LevelGoal;
import app.game.model.PerformanceStats;
import app.game.model.Position;
import app.game.model.SpecialBlockConfig;
import app.game.model.SpecialType;
import app.game.model.TileColor;

import app.generator.BoardGenerator;

import app.kt.Pair;
import app.kt.Selection;

import app.kt.builders.ListBuilder;
import app.kt.builders.MapBuilder;

import app.kt.collections.IterableUtils;
import app.kt.collections.ListUtils;
import app.kt.collections.MapUtils;
import app.kt.collections.MutableCollectionUtils;

import app.kt.random.Randoms;

import app.lists.ListBuilders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Board {
    public final Level level;
    /**
     * Rows of the grid, read as cells.get(row).get(col); an entry is a Block, or null for an empty
     * cell until fillEmptyCells refills it.
     */
    public final ArrayList cells;
    public final ScoreCalculator pool;
    /**
     * Compared with level.targetScore in settle, and written into every SCORE goal's entry by
     * buildResult.
     */
    public int score;
    /**
     * Starts at level.maxMoves; settle treats zero or less as out of moves, and addMoves can raise
     * it again.
     */
    public int movesLeft;
    public GameStatus state;
    /**
     * Progress per goal, keyed by the goal's index in level.goals; buildResult writes the score
     * for SCORE goals and reads the other entries, treating a missing key as 0.
     */
    public final LinkedHashMap scoreByGoal;
    /**
     * Answers findGroup and hasValidMove queries on the grid for findLargestGroup and settle.
     */
    public final DelegateWrapper solver;
    public double multiplier;
    public boolean cascading;
    public Selection rule;
    /**
     * Next block id to hand out; it starts at 0 and only grows through nextId.
     */
    public long idCounter;
    /**
     * Performance record that settle and enableBonus replace with copies and that buildResult
     * hands out.
     */
    public PerformanceStats bonus;

    public Board(Level level) {
        this.level = level;
        this.solver = new DelegateWrapper(17);

        ScoreCalculator calculator = new ScoreCalculator();
        this.pool = calculator;

        // The field initializers have already run, so the counter is 0 here and the first block
        // built gets id 0.
        SupplierAdapter idSupplier = new SupplierAdapter(this, 1);
        int rows = level.gridRows;

        ArrayList grid = new ArrayList<>(rows);
        for (int row = 0; row < rows; row++) {
            int cols = level.gridCols;
            ArrayList rowList = new ArrayList<>(cols);
            for (int col = 0; col < cols; col++) {
                rowList.add(new Block(((Number) idSupplier.get()).longValue(), level.randomColor(), row, col, null, 0, false, 0, 240));
            }
            grid.add(rowList);
        }
        int cols = level.gridCols;

        ListBuilder builder = ListBuilders.create();
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                builder.add(new Pair(row, col));
            }
        }
        // Every cell as a (row, col) pair in random order; specials are taken from the front of
        // this list, so no two of them share a cell.
        List positions = ListUtils.shuffled(ListBuilders.build(builder), Randoms.DEFAULT);

        MapBuilder initialCounts = new MapBuilder();
        for (SpecialBlockConfig specialBlockConfig : (List<SpecialBlockConfig>) level.specialBlocks) {
            SpecialType specialType = specialBlockConfig.toSpecialType();
            if (specialType != null) {
                initialCounts.put(specialType, specialBlockConfig.initialCount);
            }
        }

        // Place the initial special blocks on shuffled positions until they run out.
        Iterator iterator = initialCounts.build().entrySet().iterator();
        // placed is shared by all special types, so each type continues from where the previous
        // one stopped in positions.
        int placed = 0;
        outer:
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            SpecialType type = (SpecialType) entry.getKey();
            int intValue = ((Number) entry.getValue()).intValue();
            int count = 0;
            while (true) {
                if (count >= intValue) {
                    // This type has reached its count, so placement moves on to the next type.
                    continue outer;
                }
                // Once every cell holds a special, placement stops entirely: this break leaves the
                // inner loop and the break after it leaves the outer one. Example: a 2x2 grid with
                // counts 3 and 2 gets three blocks of the first type, one of the second, then
                // stops.
                if (placed >= positions.size()) {
                    break;
                }
                Pair pair = (Pair) positions.get(placed);
                int rowIdx = ((Number) pair.first).intValue();
                int colIdx = ((Number) pair.second).intValue();
                ((List) grid.get(rowIdx)).set(colIdx, BoardGenerator.createSpecialBlock(type, level.randomColor(), rowIdx, colIdx, idSupplier));
                count++;
                placed++;
            }
            break;
        }

        DelegateWrapper moveChecker = new DelegateWrapper(17);
        // Reshuffles at most 100 times while the checker finds no valid move; if none appears by
        // then, the grid from the last shuffle is kept.
        for (int attempt = 0; !moveChecker.hasValidMove(grid, rows, cols) && attempt < 100; attempt++) {
            BoardGenerator.shuffle(grid, level, idSupplier);
        }

        this.cells = grid;
        this.movesLeft = this.level.maxMoves;
        this.state = GameStatus.PLAYING;

        this.scoreByGoal = new LinkedHashMap<>();
        this.bonus = new PerformanceStats(0, 0, 0, false, 0, 0, 0, 0);
        this.multiplier = 1.0;
    }

    /**
     * Returns the current counter and then increments it, so successive calls yield 0, 1, 2 and so
     * on.
     */
    public final long nextId() {
        long id = this.idCounter;
        this.idCounter = 1 + id;
        return id;
    }

    /**
     * Compacts each column downward, keeps the blocks in their order, and returns one FallenBlock
     * per block that moved. fallTarget is the lowest row not yet filled, and it drops by one for
     * each block met while scanning upward, so a block moves only when a gap lies below it.
     * Example with 4 rows where rows 0 to 3 hold A, empty, B, empty: B moves from 2 to 3, A moves
     * from 0 to 2, and both empty cells end up at the top. Every non-null block falls, special or
     * not.
     */
    public final ArrayList<FallenBlock> settleBlocks() {
        ArrayList<FallenBlock> arrayList = new ArrayList<>();
        Level level = this.level;

        for (int i = 0; i < level.gridCols; i++) {
            int j = level.gridRows - 1;
            int fallTarget = j;

            for (; -1 < j; j--) {
                ArrayList cells = this.cells;
                Block blockAtJ = (Block) ((List) cells.get(j)).get(i);

                if (blockAtJ != null) {
                    if (j != fallTarget) {
                        if (fallTarget > j) {
                            Block existingBlockAtTarget = (Block) ((List) cells.get(fallTarget)).get(i);
                        }
                        if (j != fallTarget) {
                            // The moved block is a Block.copy that is given fallTarget and column
                            // i. The old cell is cleared, and the FallenBlock records from-row j,
                            // to-row fallTarget, column i and the copy's id.
                            Block movedBlock = Block.copy(blockAtJ, 0L, null, fallTarget, i, 0, 0, 243);
                            ((List) cells.get(fallTarget)).set(i, movedBlock);
                            ((List) cells.get(j)).set(i, null);
                            arrayList.add(new FallenBlock(j, fallTarget, i, movedBlock.id));
                        }
                    }
                    fallTarget--;
                }
            }
        }

        return arrayList;
    }

    /**
     * Fills every null cell with a new block and returns those blocks column by column, top to
     * bottom within a column. Stones and timers are counted once, before any cell is filled, so
     * timers spawned during this call do not count toward the cap until the next call.
     */
    public final ArrayList<Block> fillEmptyCells() {
        int stoneCount;
        int timerCount;
        ArrayList<Block> arrayList = new ArrayList<>();

        Level level = this.level;

        int rows = level.gridRows;
        int cols = level.gridCols;
        // The obstacle cap is 7% of the cells, rounded down, with a minimum of 2. An 8x8 grid
        // gives 448 / 100 = 4, and a 5x5 grid gives 175 / 100 = 1, which is raised to 2.
        int maxObstacles = Math.max(2, (rows * cols * 7) / 100);

        int i = 0;
        int stoneCount2 = 0;
        int timerCount2 = 0;
        while (true) {
            if (i >= rows) {
                stoneCount = stoneCount2;
                timerCount = timerCount2;
                break;
            }

            for (int col = 0; col < cols; col++) {
                Block block = (Block) ((List) this.cells.get(i)).get(col);
                if ((block != null ? block.specialType : null) == SpecialType.STONE) {
                    stoneCount2++;
                }

                Block block2 = (Block) ((List) this.cells.get(i)).get(col);
                if ((block2 != null ? block2.specialType : null) == SpecialType.TIMER) {
                    timerCount2++;
                }
            }

            i++;
        }

        // Once the obstacle cap is reached, no more timers are spawned.
        boolean hasMaxObstacles = (stoneCount + timerCount) >= maxObstacles;

        for (int col = 0; col < cols; col++) {
            for (int row = 0; row < rows; row++) {
                if (((List) this.cells.get(row)).get(col) == null) {
                    // The candidate list is rebuilt from level.specialBlocks for each empty cell;
                    // configs with a spawnChance of 0 or less, or with a null special type, are
                    // left out.
                    SupplierAdapter spawnLogic = new SupplierAdapter(this, 3);
                    ArrayList<Pair> elementsPrivate = new ArrayList<>();

                    for (SpecialBlockConfig specialBlockConfig : (List<SpecialBlockConfig>) level.specialBlocks) {
                        SpecialType configType;
                        Pair pair = (specialBlockConfig.spawnChance <= 0.0 || (configType = specialBlockConfig.toSpecialType()) == null)
                                ? null
                                : new Pair(configType, specialBlockConfig.spawnChance);

                        if (pair != null) {
                            elementsPrivate.add(pair);
                        }
                    }

                    Block spawned;
                    // Candidates roll one at a time in config order and the first success wins, so
                    // a later type is less likely than its own chance. With chances 0.1 and 0.2,
                    // the second type spawns with probability 0.9 * 0.2 = 0.18, and a plain block
                    // comes with 0.9 * 0.8 = 0.72.
                    Iterator iterator = elementsPrivate.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // No candidate succeeded, so a plain block with a random color is
                            // placed.
                            spawned = new Block(((Number) spawnLogic.get()).longValue(), level.randomColor(), row, col, null, 0, false, 0, 240);
                            break;
                        }
                        Pair pair = (Pair) iterator.next();
                        SpecialType specialType = (SpecialType) pair.first;
                        double doubleValue = ((Number) pair.second).doubleValue();
                        if (hasMaxObstacles && specialType == SpecialType.TIMER || !(doubleValue > 0.0)) {
                            continue;
                        }
                        if (Randoms.IMPL.random().nextDouble() < doubleValue) {
                            spawned = BoardGenerator.createSpecialBlock(specialType, level.randomColor(), row, col, spawnLogic);
                            break;
                        }
                    }

                    ((List) this.cells.get(row)).set(col, spawned);
                    arrayList.add(spawned);
                }
            }
        }

        return arrayList;
    }

    /**
     * Scans row by row for the largest group of matchable blocks with at least two members. It
     * returns that group with the color of the block where its search started, or null when no
     * such group exists. Each group found is added to visited, so its other cells do not start a
     * new search. Only a strictly larger group replaces the best one, so among groups of equal
     * size the first one found in scan order wins.
     */
    public final Pair findLargestGroup() {
        ArrayList selection = this.cells;
        Level level = this.level;
        DelegateWrapper searchUtil = this.solver;

        Set visited = new LinkedHashSet<>();
        Set best = null;
        TileColor color = null;

        for (int i = 0; i < level.gridRows; i++) {
            for (int j = 0; j < level.gridCols; j++) {
                // A fresh Position is looked up here, so this check needs Position to compare by
                // row and column.
                if (!visited.contains(new Position(i, j))) {
                    Block block = (Block) ((List) selection.get(i)).get(j);
                    if (block != null && block.canMatch()) {
                        Set group = searchUtil.findGroup(selection, i, j, level.gridRows, level.gridCols);
                        MutableCollectionUtils.addAll(visited, (Iterable) group);
                        if (group.size() >= 2 && group.size() > (best != null ? best.size() : 0)) {
                            color = block.color;
                            best = group;
                        }
                    }
                }
            }
        }

        return best != null && color != null ? new Pair(best, color) : null;
    }

    /**
     * Collects every occupied cell that is not a STONE and lets IterableUtils.random choose one
     * with Randoms.DEFAULT.
     */
    public final Position pickRandomTarget() {
        ArrayList arrayList = new ArrayList<>();
        Level level = this.level;
        for (int i = 0; i < level.gridRows; i++) {
            for (int j = 0; j < level.gridCols; j++) {
                if (((List) this.cells.get(i)).get(j) != null) {
                    Block block = (Block) ((List) this.cells.get(i)).get(j);
                    SpecialType specialType = block != null ? block.specialType : null;

                    if (specialType != SpecialType.STONE) {
                        arrayList.add(new Position(i, j));
                    }
                }
            }
        }

        return (Position) IterableUtils.random(arrayList, Randoms.DEFAULT);
    }

    /**
     * Before building the snapshot, this method writes the current score into scoreByGoal under
     * the index of each SCORE goal, so calling it changes that map. The check below walks the
     * goals in the same order, so the indexes line up.
     */
    public final GameState buildResult() {
        Level level = this.level;
        Iterable iterable = level.goals;

        Iterator iterator = iterable.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            int count = index + 1;
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            LevelGoal levelGoal = (LevelGoal) obj;
            if (levelGoal.type == Goal.SCORE) {
                this.scoreByGoal.put(index, this.score);
            }
            index = count;
        }

        ArrayList rawData = this.cells;
        int currentScore = this.score;
        int currentMoves = this.movesLeft;
        GameStatus gameStatus = this.state;
        LinkedHashMap simplifiedScoreData = this.scoreByGoal;

        Map immutableScoreMap = MapUtils.toMap(simplifiedScoreData);
        // allGoalsMet starts true and becomes false only when a non-SCORE goal's stored progress
        // is below its count. SCORE goals are never tested against their count here, and an empty
        // goal list yields true. Example: goals SCORE followed by another type with count 10, and
        // progress {0: 500, 1: 7}, give false.
        boolean allGoalsMet = true;
        int goalIndex = 0;

        for (Object obj : iterable) {
            LevelGoal levelGoal = (LevelGoal) obj;
            // A goal with no entry in the map counts as 0 progress.
            int currentGoalValue = ((Number) simplifiedScoreData.getOrDefault(goalIndex, 0)).intValue();

            if (levelGoal.type != Goal.SCORE && currentGoalValue < levelGoal.count) {
                allGoalsMet = false;
                break;
            }

            goalIndex++;
        }

        PerformanceStats performance = bonus;
        return new GameState(rawData, currentScore, currentMoves, level, gameStatus, immutableScoreMap, allGoalsMet, performance);
    }

    /**
     * Replaces bonus with a PerformanceStats.copy that passes true for its boolean argument.
     */
    public final void enableBonus() {
        bonus = PerformanceStats.copy(bonus, 0, 0, 0, true, 0, 0, 0, 0, 247);
    }

    /**
     * Adds i to movesLeft with no bounds check, and returns a LOST game to PLAYING; any other
     * state is left as it is.
     */
    public final void addMoves(int i) {
        this.movesLeft += i;
        if (this.state == GameStatus.LOST) {
            this.state = GameStatus.PLAYING;
        }
    }

    /**
     * Runs settleBlocks before fillEmptyCells so new blocks land only in the gaps left above each
     * compacted column. It then updates the status and returns the lists of falls and spawns.
     */
    public final SettlementResult settle() {
        ArrayList<FallenBlock> fallen = settleBlocks();
        ArrayList<Block> spawned = fillEmptyCells();
        GameStatus current = this.state;
        // next starts as BONUS_ROUND, so reaching the target with moves left puts the game in the
        // bonus round instead of WON.
        GameStatus next = GameStatus.BONUS_ROUND;
        Level level = this.level;
        // Outside the bonus round, decide whether the level is won, lost or still running.
        if (current != next && !level.endless) {
            // Endless levels skip this block, so their status is never changed here. Example with
            // a target of 1000: score 1200 with 3 moves left gives BONUS_ROUND and a bonus copy
            // carrying 3. Score 1200 with 0 moves gives WON, score 800 with 0 moves gives LOST,
            // and score 800 with 3 moves stays PLAYING.
            boolean reachedTarget = score >= level.targetScore;
            int moves;
            if (reachedTarget && (moves = movesLeft) > 0) {
                bonus = PerformanceStats.copy(bonus, 0, 0, 0, false, moves, 0, 0, 0, 239);
            } else if (reachedTarget) {
                bonus = PerformanceStats.copy(bonus, 0, 0, 0, false, 0, 0, 0, 0, 239);
                next = GameStatus.WON;
            } else if (movesLeft <= 0) {
                next = GameStatus.LOST;
            } else {
                next = GameStatus.PLAYING;
            }
            this.state = next;
        }
        // A stuck PLAYING board is shuffled once here, with new ids taken from nextId. There is no
        // retry loop as in the constructor, and the returned SettlementResult does not reflect
        // this shuffle.
        if (this.state == GameStatus.PLAYING) {
            ArrayList cells = this.cells;
            DelegateWrapper searchUtil = solver;
            int cols = level.gridCols;
            if (!searchUtil.hasValidMove(cells, level.gridRows, cols)) {
                BoardGenerator.shuffle(cells, level, new SupplierAdapter(this, 4));
            }
        }
        return new SettlementResult(fallen, spawned);
    }
}
