/*
 * Runs one level of a tap-to-clear block puzzle, holding the board grid, score, moves, status,
 * goal progress and play statistics, and changing them in place. A normal turn is clearBlocks,
 * then placeUpgradeBlock, then settleBoardAfterClear: the first removes a connected group plus any
 * special-effect targets and records where an upgraded block should appear, the second drops that
 * block into the emptied cell, and the third applies gravity, refills, updates status and
 * reshuffles a board with no moves. If settleBoardAfterClear runs first, the tapped cell has
 * already been refilled and placeUpgradeBlock overwrites the refill block. Reaching the target
 * score with moves left switches to BONUS_ROUND, where preview, execute and settle bonus steps
 * spend the remaining moves until the status becomes WON. Power-up methods such as colorBomb,
 * executeRainbowBomb, executeChainClear and the earthquakes edit the same board directly; some
 * settle it themselves and some leave that to the caller.
 */
package com.galsatec.chromixblocks.Domain.Engine

import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Domain.Model.BonusEffectType
import com.galsatec.chromixblocks.Domain.Model.BonusPreview
import com.galsatec.chromixblocks.Domain.Model.BonusResult
import com.galsatec.chromixblocks.Domain.Model.FallenBlock
import com.galsatec.chromixblocks.Domain.Model.GameState
import com.galsatec.chromixblocks.Domain.Model.GameStatus
import com.galsatec.chromixblocks.Domain.Model.Level
import com.galsatec.chromixblocks.Domain.Model.LevelGoalType
import com.galsatec.chromixblocks.Domain.Model.LevelPerformanceStats
import com.galsatec.chromixblocks.Domain.Model.Position
import com.galsatec.chromixblocks.Domain.Model.SavedGameState
import com.galsatec.chromixblocks.Domain.Model.SpecialBlockType
import kotlin.math.abs
import kotlin.random.Random

/**
 * All grid bounds come from level.gridRows and level.gridCols, and the starting board is generated
 * as soon as the engine is built.
 */
class GameEngine(private val level: Level) {

    private val boardGenerator = BoardGenerator()
    private val mergeEngine = MergeEngine()
    private val scoreCalculator = ScoreCalculator()

    /**
     * Every block created after construction takes an id from this counter, including refills,
     * upgrades and shuffles; restart resets it to 0, and restore continues from the saved value.
     */
    private var nextBlockId = 0L
    private fun nextId() = nextBlockId++

    private var board: MutableList<MutableList<Block?>> =
        boardGenerator.generateBoard(level) { nextId() }
    private var score = 0
    private var movesLeft = level.maxMoves
    private var status = GameStatus.PLAYING
    /**
     * Keyed by the goal's index in level.goals; SCORE entries mirror the current score, and
     * COLLECT and CLEAR_OBSTACLES entries add up counts over successive clears.
     */
    private val goalProgress = mutableMapOf<Int, Int>()
    private var performanceStats = LevelPerformanceStats()
    /**
     * Row, column and color written by clearBlocks and consumed, then reset to null, by
     * placeUpgradeBlock.
     */
    private var pendingUpgrade: Triple<Int, Int, BlockColor>? = null
    /**
     * Applies only to the next successful clearBlocks; setFirstClearScoreBonus arms it and the
     * first clear that scores turns it off again.
     */
    private var firstClearScoreMultiplierBonus = 1.0
    private var didConsumeFirstClearBonus = false

    /**
     * SCORE goals are refreshed here because colorBomb, the rainbow bomb and bonus clears change
     * the score without going through updateGoalProgress.
     */
    fun getState(): GameState {
        for ((index, goal) in level.goals.withIndex()) {
            if (goal.type == LevelGoalType.SCORE) goalProgress[index] = score
        }
        return GameState(
            board,
            score,
            movesLeft,
            level,
            status,
            goalProgress.toMap(),
            areBonusGoalsComplete,
            performanceStats,
        )
    }


    /**
     * Returns null and changes nothing when the game is not PLAYING, the cell is off the grid or
     * empty, the block cannot be cleared, or the group is smaller than 2. Otherwise it scores,
     * spends a move, clears the board cells and leaves refilling to settleBoardAfterClear.
     */
    fun clearBlocks(row: Int, col: Int): ClearResult? {
        if (status != GameStatus.PLAYING) return null
        if (row !in 0 until level.gridRows || col !in 0 until level.gridCols) return null

        val block = board[row][col] ?: return null
        if (!block.canBeCleared) return null

        val group = mergeEngine.findConnectedGroup(board, row, col, level.gridRows, level.gridCols)
        // A single isolated block is never clearable on its own.
        if (group.size < 2) return null

        val hasDoubleBlock = group.any { board[it.row][it.col]?.specialType == SpecialBlockType.DOUBLE }
        val resultColor = resolveGroupColor(group, block)

        val specialEffects = mutableListOf<SpecialEffect>()
        // Starts as the connected group and grows with the targets of every special block inside
        // it. Targets added by an effect are not resolved in turn, because the loop below walks
        // only the original group.
        val allAffected = group.toMutableSet()
        // Stones hit by a bomb or cross effect are cleared as well
        val lightningBombTargets = mutableSetOf<Position>()
        for (pos in group) {
            val groupBlock = board[pos.row][pos.col] ?: continue
            val sType = groupBlock.specialType ?: continue
            val effect = resolveSpecialEffect(sType, pos)
            if (effect.affectedPositions.isNotEmpty()) {
                specialEffects.add(effect)
                // BOMB and CROSS pick up any occupied cell, stones included, while LIGHTNING and
                // MAGNET already skip stones. So only stones reached by BOMB or CROSS are kept for
                // clearing.
                if (sType == SpecialBlockType.BOMB || sType == SpecialBlockType.CROSS) {
                    for (ap in effect.affectedPositions) {
                        val b = board[ap.row][ap.col]
                        if (b?.specialType == SpecialBlockType.STONE) lightningBombTargets.add(ap)
                    }
                }
                allAffected.addAll(effect.affectedPositions)
            }
        }

        // Empty cells and stones not hit by a bomb or cross are dropped, so they neither score nor
        // add weight.
        val validClearedPositions = allAffected.filter { pos ->
            val b = board[pos.row][pos.col] ?: return@filter false
            b.specialType != SpecialBlockType.STONE || pos in lightningBombTargets
        }
        val allCountedBonusWeight = validClearedPositions.sumOf { pos ->
            val bonusBlock = board[pos.row][pos.col] ?: return@sumOf 0
            bonusBlock.effectiveScoreWeight
        }
        // Counts only special blocks whose effect reached at least one cell.
        val comboCount = specialEffects.size
        val levelScoreMultiplier = level.scoreMultiplier
        // With a first-clear bonus of 1.5 and a level multiplier of 2.0, the first clear passes
        // 3.0 to the calculator, and later clears pass 2.0.
        val appliedBasicMultiplier = if (didConsumeFirstClearBonus) 1.0 else firstClearScoreMultiplierBonus
        val scoreGained = scoreCalculator.calculateWeighted(
            validClearedPositions.size,
            allCountedBonusWeight,
            hasDoubleBlock,
            comboCount,
            levelScoreMultiplier * appliedBasicMultiplier,
        )
        didConsumeFirstClearBonus = true

        score += scoreGained
        // Time-based levels never spend moves here, so movesLeft cannot run out through taps.
        if (!level.isTimeBased) movesLeft--

        performanceStats = performanceStats.copy(
            maxSingleClear = maxOf(performanceStats.maxSingleClear, allAffected.size),
            totalComboTriggers = performanceStats.totalComboTriggers + comboCount,
            bigComboCount = performanceStats.bigComboCount + if (allAffected.size >= 5) 1 else 0,
            tapCount = performanceStats.tapCount + 1,
            totalBlocksCleared = performanceStats.totalBlocksCleared + allAffected.size,
        )

        // This runs while the cleared blocks are still on the board, before the loop below removes
        // them.
        processAdjacentIceAndChain(allAffected)

        val clearedColors = mutableMapOf<String, Int>()
        val obstaclesClearedMap = mutableMapOf<String, Int>()
        var obstaclesCleared = 0

        // Removes each affected block except stones that no bomb or cross hit. Ice, chain and hit
        // stones are also tallied under their lowercase type name, for example "ice".
        for (pos in allAffected) {
            val gb = board[pos.row][pos.col] ?: continue
            if (gb.specialType == SpecialBlockType.STONE && pos !in lightningBombTargets) continue
            val st = gb.specialType
            if (st == SpecialBlockType.ICE || st == SpecialBlockType.CHAIN || st == SpecialBlockType.STONE) {
                obstaclesCleared++
                val key = st.name.lowercase()
                obstaclesClearedMap[key] = (obstaclesClearedMap[key] ?: 0) + 1
            }
            val colorName = gb.color.internalName
            clearedColors[colorName] = (clearedColors[colorName] ?: 0) + 1
            board[pos.row][pos.col] = null
        }
        // COLLECT goals match against the color internalName keys and CLEAR_OBSTACLES goals
        // against the lowercase obstacle keys built above.
        updateGoalProgress(clearedColors, obstaclesClearedMap)

        // Tapping a rainbow block places no upgrade block afterwards.
        val isRainbowBomb = block.color == BlockColor.RAINBOW
        val rainbowBonus = clearedColors["rainbow"] ?: 0

        // At the top color nextLevel() returns null, so the upgrade keeps the same color and the
        // result reports upgraded = false.
        val nextColor = resultColor.nextLevel()
        val upgradedColor = nextColor ?: resultColor
        pendingUpgrade = if (!isRainbowBomb) {
            Triple(row, col, upgradedColor)
        } else null

        // Timers tick after removal, so a timer cleared in this tap never turns into stone.
        decrementTimers()

        return ClearResult(
            mergedPositions = allAffected,
            groupCount = group.size,
            resultPosition = Position(row, col),
            scoreGained = scoreGained,
            clearedColor = resultColor,
            resultColor = upgradedColor,
            upgraded = nextColor != null,
            isRainbowBomb = isRainbowBomb,
            rainbowCount = rainbowBonus,
            specialEffects = specialEffects,
            obstaclesCleared = obstaclesCleared,
        )
    }

    /**
     * A normal tapped block decides the color. A tapped WILD or RAINBOW block takes the most
     * frequent plain color in the group, for example RED from RED, RED, BLUE. Ties go to the color
     * met first while walking the group. If the group has no plain colors, the tapped block's own
     * color is used.
     */
    private fun resolveGroupColor(group: Set<Position>, tappedBlock: Block): BlockColor {
        if (tappedBlock.specialType != SpecialBlockType.WILD
            && tappedBlock.color != BlockColor.RAINBOW
        ) {
            return tappedBlock.color
        }

        val colorCounts = mutableMapOf<BlockColor, Int>()
        for (pos in group) {
            val block = board[pos.row][pos.col] ?: continue
            if (block.specialType != SpecialBlockType.WILD && block.color != BlockColor.RAINBOW) {
                colorCounts[block.color] = (colorCounts[block.color] ?: 0) + 1
            }
        }
        return colorCounts.maxByOrNull { it.value }?.key ?: tappedBlock.color
    }

    /**
     * mergedPositions holds every affected position, and resultPosition is the tapped cell that
     * receives the pending upgrade.
     */
    data class ClearResult(
        val mergedPositions: Set<Position>,
        val groupCount: Int,
        val resultPosition: Position,
        val scoreGained: Int,
        val clearedColor: BlockColor,
        val resultColor: BlockColor,
        val upgraded: Boolean,
        val isRainbowBomb: Boolean,
        val rainbowCount: Int,
        val specialEffects: List<SpecialEffect>,
        val obstaclesCleared: Int,
    )

    data class SpecialEffect(
        val type: SpecialBlockType,
        val origin: Position,
        val affectedPositions: Set<Position>,
    )

    data class RainbowBombResult(
        val targetColor: BlockColor,
        val clearedPositions: Set<Position>,
        val scoreGained: Int,
    )

    data class ChainClearResult(
        val clearedPositions: Set<Position>,
        val color: BlockColor,
        val scoreGained: Int,
    )

    data class EarthquakeResult(
        val clearedStones: Set<Position>,
    )

    /**
     * BOMB takes occupied cells within Manhattan distance 2, a diamond of at most 13 cells. CROSS
     * takes the full row and column. LIGHTNING takes up to 5 random non-stone blocks of the
     * origin's color, not counting the origin. MAGNET takes non-stone orthogonal neighbors. Any
     * other type yields an empty set, which clearBlocks ignores.
     */
    private fun resolveSpecialEffect(type: SpecialBlockType, origin: Position): SpecialEffect {
        val affected = mutableSetOf<Position>()
        when (type) {
            SpecialBlockType.BOMB -> {
                for (dr in -2..2) {
                    for (dc in -2..2) {
                        if (abs(dr) + abs(dc) <= 2) {
                            val r = origin.row + dr
                            val c = origin.col + dc
                            if (r in 0 until level.gridRows && c in 0 until level.gridCols) {
                                if (board[r][c] != null) affected.add(Position(r, c))
                            }
                        }
                    }
                }
            }
            SpecialBlockType.CROSS -> {
                for (c in 0 until level.gridCols) {
                    if (board[origin.row][c] != null) affected.add(Position(origin.row, c))
                }
                for (r in 0 until level.gridRows) {
                    if (board[r][origin.col] != null) affected.add(Position(r, origin.col))
                }
            }
            SpecialBlockType.LIGHTNING -> {
                val originBlock = board[origin.row][origin.col] ?: return SpecialEffect(type, origin, emptySet())
                val targetColor = originBlock.color
                val candidates = mutableListOf<Pair<Int, Int>>()
                for (r in 0 until level.gridRows) {
                    for (c in 0 until level.gridCols) {
                        val b = board[r][c]
                        if (b != null && b.color == targetColor && !(r == origin.row && c == origin.col)
                            && b.specialType != SpecialBlockType.STONE
                        ) {
                            candidates.add(Pair(r, c))
                        }
                    }
                }
                // The pick uses the default random source, so which five blocks are hit differs
                // between runs.
                candidates.shuffle()
                for ((r, c) in candidates.take(5)) {
                    affected.add(Position(r, c))
                }
            }
            SpecialBlockType.MAGNET -> {
                for ((dr, dc) in listOf(-1 to 0, 1 to 0, 0 to -1, 0 to 1)) {
                    val r = origin.row + dr
                    val c = origin.col + dc
                    if (r in 0 until level.gridRows && c in 0 until level.gridCols) {
                        val neighbor = board[r][c]
                        if (neighbor != null && neighbor.specialType != SpecialBlockType.STONE) {
                            affected.add(Position(r, c))
                        }
                    }
                }
            }
            else -> {}
        }
        return SpecialEffect(type, origin, affected)
    }

    /**
     * Each TIMER loses one step per successful clear. A timer at 1 step reaches 0 and becomes a
     * STONE with the same id and color, built with the Block constructor's remaining defaults.
     */
    private fun decrementTimers() {
        for (row in 0 until level.gridRows) {
            for (col in 0 until level.gridCols) {
                val block = board[row][col] ?: continue
                if (block.specialType == SpecialBlockType.TIMER) {
                    val newSteps = block.timerSteps - 1
                    if (newSteps <= 0) {
                        board[row][col] = Block(block.id, block.color, row, col, SpecialBlockType.STONE)
                    } else {
                        board[row][col] = block.copy(timerSteps = newSteps)
                    }
                }
            }
        }
    }

    /**
     * Rearranges the live board in place, and the generator draws any new ids from this engine's
     * counter.
     */
    fun shuffle() {
        boardGenerator.shuffleBoard(board, level) { nextId() }
    }

    /**
     * Does nothing when no upgrade is pending. The placed block gets a fresh id rather than
     * reusing the cleared block's id.
     */
    fun placeUpgradeBlock() {
        val (row, col, resultColor) = pendingUpgrade ?: return
        board[row][col] = Block(nextId(), resultColor, row, col)
        pendingUpgrade = null
    }

    data class SettlementResult(
        val fallenBlocks: List<FallenBlock>,
        val newBlocks: List<Block>,
    )

    /**
     * The status check comes after the refill so that it sees the final score and moves. The
     * reshuffle runs only while still PLAYING, so a board that has just been won, lost or moved
     * into the bonus round is left as it is.
     */
    fun settleBoardAfterClear(): SettlementResult {
        val fallenBlocks = applyGravity()
        val newBlocks = fillFromTop()
        checkGameStatus()
        if (status == GameStatus.PLAYING) ensureValidMoves()
        return SettlementResult(fallenBlocks, newBlocks)
    }

    fun markPowerUpUsed() {
        performanceStats = performanceStats.copy(powerUpUsed = true)
    }

    /**
     * Turns a LOST game back into PLAYING, while any other status stays as it is.
     */
    fun addExtraMoves(count: Int) {
        movesLeft += count
        if (status == GameStatus.LOST) {
            status = GameStatus.PLAYING
        }
    }

    /**
     * Values below 1.0 are raised to 1.0, so 0.5 has no effect. Calling it again re-arms the bonus
     * for the next clear.
     */
    fun setFirstClearScoreBonus(multiplier: Double) {
        firstClearScoreMultiplierBonus = maxOf(1.0, multiplier)
        didConsumeFirstClearBonus = false
    }

    data class PreLevelBonusReveal(
        val blockId: Long,
        val messageKey: String,
        val messageArg: String?,
    )

    /**
     * Only plain non-rainbow blocks qualify; with none left it returns null. About 20% of calls
     * turn the chosen block into a RAINBOW block. Otherwise one of four special types is picked
     * with equal chance, keeps the cell's color, and its message argument is for example
     * "special.bomb".
     */
    fun addRandomPreLevelBonusBlock(): PreLevelBonusReveal? {
        val candidates = mutableListOf<Pair<Int, Int>>()
        for (r in 0 until level.gridRows) {
            for (c in 0 until level.gridCols) {
                val block = board[r][c] ?: continue
                if (block.specialType == null && block.color != BlockColor.RAINBOW) {
                    candidates.add(Pair(r, c))
                }
            }
        }
        if (candidates.isEmpty()) return null

        val (row, col) = candidates.random()
        val isRainbow = Random.nextDouble() < 0.20
        val specialType: String?
        val messageKey: String
        val block = if (isRainbow) {
            messageKey = "preboost.reveal.rainbow"
            specialType = null
            Block(nextId(), BlockColor.RAINBOW, row, col)
        } else {
            val type = listOf(
                SpecialBlockType.DOUBLE,
                SpecialBlockType.BOMB,
                SpecialBlockType.CROSS,
                SpecialBlockType.LIGHTNING,
            ).random()
            messageKey = "preboost.reveal.special"
            specialType = "special.${type.name.lowercase()}"
            val color = board[row][col]?.color ?: level.weightedRandomColor()
            boardGenerator.makeSpecialBlock(type, color, row, col) { nextId() }
        }
        board[row][col] = block
        return PreLevelBonusReveal(block.id, messageKey, specialType)
    }

    /**
     * Fails on an empty cell, a stone, or a block already at the top color. Any special type is
     * kept, and the block gets a new id.
     */
    fun upgradeBlock(row: Int, col: Int): Boolean {
        val block = board[row][col] ?: return false
        if (block.specialType == SpecialBlockType.STONE) return false
        val nextColor = block.color.nextLevel() ?: return false
        board[row][col] = block.copy(id = nextId(), color = nextColor)
        return true
    }

    /**
     * Removes every non-stone block of the tapped color, rainbow included when the tapped block is
     * rainbow, then settles the board. Score grows with weight times count: 4 blocks of weight 1
     * at multiplier 1.5 give 4 * 4 * 1.5 = 24. No move is spent and goal progress is not updated.
     */
    fun colorBomb(row: Int, col: Int): Int {
        val tappedBlock = board[row][col] ?: return 0
        if (tappedBlock.specialType == SpecialBlockType.STONE) return 0
        val color = tappedBlock.color
        var removed = 0
        var totalWeight = 0
        for (r in 0 until level.gridRows) {
            for (c in 0 until level.gridCols) {
                val block = board[r][c] ?: continue
                if (block.color == color && block.specialType != SpecialBlockType.STONE) {
                    totalWeight += block.effectiveScoreWeight
                    board[r][c] = null
                    removed++
                }
            }
        }
        score += (totalWeight * removed * level.scoreMultiplier).toInt()
        settleBoardAfterClear()
        return removed
    }

    /**
     * Picks the most common color, ignoring rainbow blocks, stones and excludeColors; it returns
     * null when nothing is left. It scores but does not remove anything; clearedPositions must be
     * passed to clearBombTargets and the board settled afterwards. Six blocks of weight 1 at
     * multiplier 1.0 score 60.
     */
    fun executeRainbowBomb(excludeColors: Set<BlockColor> = emptySet()): RainbowBombResult? {
        val colorCounts = mutableMapOf<BlockColor, Int>()
        for (r in 0 until level.gridRows) {
            for (c in 0 until level.gridCols) {
                val block = board[r][c] ?: continue
                if (block.color != BlockColor.RAINBOW
                    && block.specialType != SpecialBlockType.STONE
                    && block.color !in excludeColors
                ) {
                    colorCounts[block.color] = (colorCounts[block.color] ?: 0) + 1
                }
            }
        }
        val targetColor = colorCounts.maxByOrNull { it.value }?.key ?: return null

        val cleared = mutableSetOf<Position>()
        var totalWeight = 0
        for (r in 0 until level.gridRows) {
            for (c in 0 until level.gridCols) {
                val block = board[r][c] ?: continue
                if (block.color == targetColor && block.specialType != SpecialBlockType.STONE) {
                    cleared.add(Position(r, c))
                    totalWeight += block.effectiveScoreWeight
                }
            }
        }
        val scoreGained = (totalWeight * level.scoreMultiplier * 10).toInt()
        score += scoreGained
        return RainbowBombResult(targetColor, cleared, scoreGained)
    }

    /**
     * Only empties the cells: it applies no gravity, no refill and no scoring.
     */
    fun clearBombTargets(positions: Set<Position>) {
        for (pos in positions) {
            board[pos.row][pos.col] = null
        }
    }

    fun findLargestGroup(): Pair<Set<Position>, BlockColor>? {
        return mergeEngine.findLargestGroup(board, level.gridRows, level.gridCols)
    }

    /**
     * The color comes from whichever position the set yields first. Cells that are already empty
     * add no weight but still count toward group.size. The board is settled before the result is
     * returned.
     */
    fun executeChainClear(group: Set<Position>): ChainClearResult? {
        val firstPos = group.firstOrNull() ?: return null
        val color = board[firstPos.row][firstPos.col]?.color ?: return null
        var totalWeight = 0
        for (pos in group) {
            val block = board[pos.row][pos.col]
            if (block != null) totalWeight += block.effectiveScoreWeight
        }
        val scoreGained = scoreCalculator.calculateWeighted(
            group.size,
            totalWeight,
            scoreMultiplier = level.scoreMultiplier,
        )
        for (pos in group) {
            board[pos.row][pos.col] = null
        }
        score += scoreGained
        performanceStats = performanceStats.copy(
            totalBlocksCleared = performanceStats.totalBlocksCleared + group.size,
            totalChainReactions = performanceStats.totalChainReactions + 1,
        )
        settleBoardAfterClear()
        return ChainClearResult(group, color, scoreGained)
    }

    /**
     * Counts fixed cells: stones, ice with layers left, and locked chains. It triggers only when
     * at least one stone exists and fixed cells make up at least 40% of the grid; on 8x8, 26 of 64
     * cells (about 0.41) is enough. It then clears half the stones, rounded down but at least one,
     * so 5 stones lose 2, and settles the board.
     */
    fun checkAndTriggerEarthquake(): EarthquakeResult? {
        val totalCells = level.gridRows * level.gridCols
        var fixedCount = 0
        val stonePositions = mutableListOf<Position>()
        for (r in 0 until level.gridRows) {
            for (c in 0 until level.gridCols) {
                val block = board[r][c] ?: continue
                when {
                    block.specialType == SpecialBlockType.STONE -> {
                        fixedCount++
                        stonePositions.add(Position(r, c))
                    }
                    block.specialType == SpecialBlockType.ICE && block.frozenLayers > 0 -> fixedCount++
                    block.specialType == SpecialBlockType.CHAIN && block.chainLocked -> fixedCount++
                }
            }
        }
        if (stonePositions.isEmpty()) return null
        val fixedRatio = fixedCount.toDouble() / totalCells
        if (fixedRatio < 0.40) return null
        val stonesToClear = stonePositions.shuffled().take(maxOf(1, stonePositions.size / 2)).toSet()
        for (pos in stonesToClear) {
            board[pos.row][pos.col] = null
        }
        settleBoardAfterClear()
        return EarthquakeResult(stonesToClear)
    }

    /**
     * Sets the status outright, skipping checkGameStatus.
     */
    fun forceRewardComplete() {
        status = GameStatus.REWARD_COMPLETE
    }

    /** Ends a timed level still playing when its clock runs out, as a loss. */
    fun forceTimeUp() {
        status = GameStatus.LOST
    }

    /**
     * Unlike addRandomPreLevelBonusBlock, rainbow blocks are eligible here, because only the
     * special type is checked. It does nothing when every block is already special.
     */
    fun addStartingSpecialBlock(type: SpecialBlockType) {
        val candidates = mutableListOf<Pair<Int, Int>>()
        for (r in 0 until level.gridRows) {
            for (c in 0 until level.gridCols) {
                val block = board[r][c] ?: continue
                if (block.specialType == null) {
                    candidates.add(Pair(r, c))
                }
            }
        }
        if (candidates.isEmpty()) return

        val (row, col) = candidates.random()
        val color = board[row][col]?.color ?: level.weightedRandomColor()
        board[row][col] = boardGenerator.makeSpecialBlock(type, color, row, col) { nextId() }
    }

    /**
     * Chooses an effect and its targets without touching the board, so the targets can be shown
     * before executeBonusClear. The roll gives Bomb 40%, a row or column Lightning 30%, a
     * ColorBomb on the most common color 20%, and Cross 10%. Bomb and Cross target stones too; the
     * other two do not. Without a non-stone block the grid centre is used, and RED is the fallback
     * color.
     */
    fun previewBonusStep(): BonusPreview? {
        if (status != GameStatus.BONUS_ROUND || movesLeft <= 0) return null

        val rand = Random.nextDouble()
        val targets = mutableSetOf<Position>()
        val effectType: BonusEffectType

        when {
            rand < 0.4 -> {
                val randPos = randomNonEmptyPosition() ?: Position(level.gridRows / 2, level.gridCols / 2)
                effectType = BonusEffectType.Bomb(randPos)
                for (dr in -2..2) for (dc in -2..2) {
                    if (abs(dr) + abs(dc) <= 2) {
                        val r = randPos.row + dr
                        val c = randPos.col + dc
                        if (r in 0 until level.gridRows && c in 0 until level.gridCols) {
                            if (board[r][c] != null) targets.add(Position(r, c))
                        }
                    }
                }
            }
            rand < 0.7 -> {
                val isRow = Random.nextBoolean()
                val index = Random.nextInt(if (isRow) level.gridRows else level.gridCols)
                effectType = BonusEffectType.Lightning(isRow, index)
                val limit = if (isRow) level.gridCols else level.gridRows
                for (i in 0 until limit) {
                    val r = if (isRow) index else i
                    val c = if (isRow) i else index
                    val b = board[r][c]
                    if (b != null && b.specialType != SpecialBlockType.STONE) {
                        targets.add(Position(r, c))
                    }
                }
            }
            rand < 0.9 -> {
                val colorCounts = mutableMapOf<BlockColor, Int>()
                for (rr in 0 until level.gridRows) for (cc in 0 until level.gridCols) {
                    val b = board[rr][cc] ?: continue
                    if (b.specialType != SpecialBlockType.STONE && b.color != BlockColor.RAINBOW) {
                        colorCounts[b.color] = (colorCounts[b.color] ?: 0) + 1
                    }
                }
                val colorToBurst = colorCounts.maxByOrNull { it.value }?.key ?: BlockColor.RED
                effectType = BonusEffectType.ColorBomb(colorToBurst)
                for (rr in 0 until level.gridRows) for (cc in 0 until level.gridCols) {
                    val b = board[rr][cc] ?: continue
                    if (b.color == colorToBurst && b.specialType != SpecialBlockType.STONE) {
                        targets.add(Position(rr, cc))
                    }
                }
            }
            else -> {
                val centerPos = randomNonEmptyPosition() ?: Position(level.gridRows / 2, level.gridCols / 2)
                effectType = BonusEffectType.Cross(centerPos)
                for (c in 0 until level.gridCols) {
                    if (board[centerPos.row][c] != null) targets.add(Position(centerPos.row, c))
                }
                for (r in 0 until level.gridRows) {
                    if (board[r][centerPos.col] != null) targets.add(Position(r, centerPos.col))
                }
            }
        }

        return BonusPreview(effectType, targets)
    }

    /**
     * Ignored outside the bonus round, and negative counts become 0.
     */
    fun setBonusMovesLeft(count: Int) {
        if (status != GameStatus.BONUS_ROUND) return
        movesLeft = maxOf(0, count)
    }

    /**
     * With no moves left it ends the bonus round as WON and returns null. Stones are removed only
     * by Bomb and Cross. Score is count times total weight: 3 blocks of weight 2 at multiplier 1.0
     * give 3 * 6 = 18. The result echoes every previewed target, even ones that were skipped.
     */
    fun executeBonusClear(preview: BonusPreview): BonusResult? {
        if (status != GameStatus.BONUS_ROUND || movesLeft <= 0) {
            if (status == GameStatus.BONUS_ROUND) {
                status = GameStatus.WON
            }
            return null
        }

        movesLeft--
        val effectType = preview.effectType
        val countsStones = effectType is BonusEffectType.Bomb || effectType is BonusEffectType.Cross
        var totalWeight = 0
        var clearedCount = 0
        for (pos in preview.targetPositions) {
            val b = board[pos.row][pos.col] ?: continue
            if (b.specialType == SpecialBlockType.STONE && !countsStones) continue
            totalWeight += b.effectiveScoreWeight
            clearedCount++
            board[pos.row][pos.col] = null
        }
        var scoreGained = 0
        if (clearedCount > 0) {
            scoreGained = (clearedCount * totalWeight * level.scoreMultiplier).toInt()
        }
        score += scoreGained

        return BonusResult(effectType, preview.targetPositions, scoreGained, movesLeft)
    }

    /**
     * Unlike settleBoardAfterClear, it runs no status check and no reshuffle; the round ends only
     * when moves reach zero.
     */
    fun settleBonusStep() {
        applyGravity()
        fillFromTop()

        if (movesLeft <= 0 && status == GameStatus.BONUS_ROUND) {
            status = GameStatus.WON
        }
    }

    /**
     * Combines preview, clear and settle in one call for callers that skip showing the preview.
     */
    fun executeBonusStep(): BonusResult? {
        val preview = previewBonusStep()
        if (preview == null) {
            if (status == GameStatus.BONUS_ROUND) status = GameStatus.WON
            return null
        }

        val result = executeBonusClear(preview)
        settleBonusStep()
        return result
    }

    /**
     * Stones are excluded, so a board holding only stones returns null.
     */
    private fun randomNonEmptyPosition(): Position? {
        val positions = mutableListOf<Position>()
        for (r in 0 until level.gridRows) {
            for (c in 0 until level.gridCols) {
                val b = board[r][c] ?: continue
                if (b.specialType != SpecialBlockType.STONE) positions.add(Position(r, c))
            }
        }
        return positions.randomOrNull()
    }

    /**
     * Always removes something from a non-empty board. Without stones it clears up to 6 random
     * blocks of any kind; otherwise half the stones, at least one. Status and move checks are not
     * run afterwards.
     */
    fun forceEarthquake(): EarthquakeResult {
        val stonePositions = mutableListOf<Position>()
        for (r in 0 until level.gridRows) {
            for (c in 0 until level.gridCols) {
                if (board[r][c]?.specialType == SpecialBlockType.STONE) {
                    stonePositions.add(Position(r, c))
                }
            }
        }

        if (stonePositions.isEmpty()) {
            val allPositions = mutableListOf<Position>()
            for (r in 0 until level.gridRows) {
                for (c in 0 until level.gridCols) {
                    if (board[r][c] != null) allPositions.add(Position(r, c))
                }
            }
            val cleared = allPositions.shuffled().take(minOf(6, allPositions.size)).toSet()
            for (pos in cleared) board[pos.row][pos.col] = null
            applyGravity()
            fillFromTop()
            return EarthquakeResult(cleared)
        }

        val toClear = stonePositions.shuffled().take(maxOf(1, stonePositions.size / 2)).toSet()
        for (pos in toClear) board[pos.row][pos.col] = null
        applyGravity()
        fillFromTop()
        return EarthquakeResult(toClear)
    }

    /**
     * Status, goal progress, statistics and any pending upgrade are not part of the saved state.
     */
    fun createSaveState(): SavedGameState =
        SavedGameState(level.levelId, board, score, movesLeft, nextBlockId)

    /**
     * Works column by column from the bottom, moving each movable block down to writeRow, the
     * lowest open cell. Blocks whose type reports isImmovable keep their cells, but a block above
     * one can still fall past it. In a column with row 2 empty, a stone at row 1 and a block at
     * row 0, the block lands in row 2 and the stone stays.
     */
    private fun applyGravity(): List<FallenBlock> {
        val fallenBlocks = mutableListOf<FallenBlock>()
        for (col in 0 until level.gridCols) {
            var writeRow = level.gridRows - 1
            for (row in level.gridRows - 1 downTo 0) {
                val block = board[row][col] ?: continue
                if (block.specialType?.isImmovable() == true) {
                    if (row == writeRow) writeRow--
                    continue
                }
                if (row != writeRow) {
                    while (writeRow > row && board[writeRow][col]?.specialType?.isImmovable() == true) {
                        writeRow--
                    }
                    if (row == writeRow) {
                        writeRow--
                        continue
                    }
                    val movedBlock = block.withPosition(writeRow, col)
                    board[writeRow][col] = movedBlock
                    board[row][col] = null
                    fallenBlocks.add(FallenBlock(movedBlock.id, row, writeRow, col))
                }
                writeRow--
            }
        }
        return fallenBlocks
    }

    /**
     * Each empty cell gets a fresh block, column by column from the top, and the new blocks are
     * returned for animation.
     */
    private fun fillFromTop(): List<Block> {
        val newBlocks = mutableListOf<Block>()
        val totalCells = level.gridRows * level.gridCols
        // An 8x8 board gives 64 * 7 / 100 = 4, while a 5x5 board gives 1, which is raised to 2.
        val rareThreshold = maxOf(2, totalCells * 7 / 100)
        // Stones and timers together reaching 7% of the board (at least 2) switch the fill mode
        val hasRareOnBoard = let {
            var count = 0
            for (r in 0 until level.gridRows) for (c in 0 until level.gridCols) {
                if (board[r][c]?.specialType == SpecialBlockType.STONE) count++
                if (board[r][c]?.specialType == SpecialBlockType.TIMER) count++
            }
            count >= rareThreshold
        }
        for (col in 0 until level.gridCols) {
            for (row in 0 until level.gridRows) {
                if (board[row][col] == null) {
                    val block = boardGenerator.generateFillBlock(level, row, col, hasRareOnBoard) { nextId() }
                    board[row][col] = block
                    newBlocks.add(block)
                }
            }
        }
        return newBlocks
    }

    /**
     * Shuffles at most once, and the shuffled board is not checked again for a valid group.
     */
    private fun ensureValidMoves() {
        if (!mergeEngine.hasAnyValidGroup(board, level.gridRows, level.gridCols)) {
            boardGenerator.shuffleBoard(board, level) { nextId() }
        }
    }

    /**
     * Each orthogonal neighbor of a cleared position loses one ice layer or has its chain
     * unlocked. A neighbor touching two cleared cells is processed twice. Ice that reaches 0
     * layers and unlocked chains become plain blocks of their color.
     */
    private fun processAdjacentIceAndChain(clearedPositions: Set<Position>) {
        val neighbors = listOf(-1 to 0, 1 to 0, 0 to -1, 0 to 1)
        for (pos in clearedPositions) {
            for ((dr, dc) in neighbors) {
                val r = pos.row + dr
                val c = pos.col + dc
                if (r !in 0 until level.gridRows || c !in 0 until level.gridCols) continue
                val neighbor = board[r][c] ?: continue
                val updated = when {
                    neighbor.specialType == SpecialBlockType.ICE && neighbor.frozenLayers > 0 -> {
                        val newLayers = neighbor.frozenLayers - 1
                        if (newLayers <= 0) neighbor.copy(specialType = null, frozenLayers = 0)
                        else neighbor.copy(frozenLayers = newLayers)
                    }
                    neighbor.specialType == SpecialBlockType.CHAIN && neighbor.chainLocked -> {
                        neighbor.copy(specialType = null, chainLocked = false)
                    }
                    else -> null
                }
                if (updated != null) board[r][c] = updated
            }
        }
    }

    /**
     * Status is left alone in the bonus round and on reward levels. Reaching targetScore with
     * moves left enters the bonus round and records the leftover moves. Reaching it with none wins
     * outright. Otherwise running out of moves loses. Only the score decides here; other goals are
     * reported through areBonusGoalsComplete.
     */
    private fun checkGameStatus() {
        if (status == GameStatus.BONUS_ROUND) return
        if (level.isRewardLevel) return
        status = when {
            score >= level.targetScore -> {
                if (movesLeft > 0) {
                    performanceStats = performanceStats.copy(movesBeforeBonus = movesLeft)
                    GameStatus.BONUS_ROUND
                } else {
                    performanceStats = performanceStats.copy(movesBeforeBonus = 0)
                    GameStatus.WON
                }
            }
            movesLeft <= 0 -> GameStatus.LOST
            else -> GameStatus.PLAYING
        }
    }

    /**
     * SCORE goals always pass, and a level with no goals counts as complete.
     */
    val areBonusGoalsComplete: Boolean
        get() = level.goals.withIndex().all { (index, goal) ->
            if (goal.type == LevelGoalType.SCORE) return@all true
            (goalProgress[index] ?: 0) >= goal.count
        }

    /**
     * A goal with no target or no matching count in this clear is skipped, so its progress is left
     * unchanged.
     */
    private fun updateGoalProgress(
        clearedColors: Map<String, Int>,
        obstaclesCleared: Map<String, Int>,
    ) {
        for ((index, goal) in level.goals.withIndex()) {
            when (goal.type) {
                LevelGoalType.SCORE -> {
                    goalProgress[index] = score
                }
                LevelGoalType.COLLECT -> {
                    val targetColor = goal.targetColor ?: continue
                    val count = clearedColors[targetColor] ?: continue
                    goalProgress[index] = (goalProgress[index] ?: 0) + count
                }
                LevelGoalType.CLEAR_OBSTACLES -> {
                    val targetObstacle = goal.targetObstacle ?: continue
                    val count = obstaclesCleared[targetObstacle] ?: continue
                    goalProgress[index] = (goalProgress[index] ?: 0) + count
                }
            }
        }
    }

    /**
     * Resets every piece of state the constructor sets, including the id counter, and builds a new
     * board.
     */
    fun restart() {
        nextBlockId = 0L
        board = boardGenerator.generateBoard(level) { nextId() }
        score = 0
        movesLeft = level.maxMoves
        status = GameStatus.PLAYING
        goalProgress.clear()
        performanceStats = LevelPerformanceStats()
        pendingUpgrade = null
        firstClearScoreMultiplierBonus = 1.0
        didConsumeFirstClearBonus = false
    }

    companion object {
        /**
         * Builds a fresh engine, whose generated board is then replaced by copies of the saved
         * rows. Status is always PLAYING, and goal progress and statistics start empty.
         */
        fun restore(saved: SavedGameState, level: Level): GameEngine {
            val engine = GameEngine(level)
            engine.board = saved.board.map { it.toMutableList() }.toMutableList()
            engine.score = saved.score
            engine.movesLeft = saved.movesLeft
            engine.nextBlockId = saved.nextBlockId
            engine.status = GameStatus.PLAYING
            return engine
        }

        /**
         * Maps a rainbow count to a bomb count in steps; for example 7 gives 3 and anything under
         * 3 gives 1.
         */
        fun bombCountForRainbows(count: Int): Int = when {
            count >= 12 -> 5
            count >= 8 -> 4
            count >= 5 -> 3
            count >= 3 -> 2
            else -> 1
        }

        /**
         * Below 8 blocks there are no charges; for example 15 gives 2 and 20 or more gives 4.
         */
        fun chainChargesForBlockCount(count: Int): Int = when {
            count >= 20 -> 4
            count >= 16 -> 3
            count >= 12 -> 2
            count >= 8 -> 1
            else -> 0
        }
    }
}
