/*
 * Robolectric tests that drive GameViewModel through taps, power-ups, boosts, win and loss dialogs
 * and timed levels, backed by a real GameRepository built over the application context. Each test
 * gets a fresh repository, builds a view model and usually lays a fixed board by swapping in a
 * restored engine. It then advances the main looper's virtual clock so delayed animation steps
 * run, and checks view-model fields and repository counters at chosen moments. Call order matters:
 * lay must follow construction and precede taps, and each idle must outlast the delay of the step
 * being asserted.
 */
package com.galsatec.chromixblocks.UI.ViewModel

import android.os.Looper
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Data.Model.GameProgress
import com.galsatec.chromixblocks.Domain.Engine.GameEngine
import com.galsatec.chromixblocks.Domain.Level.LevelManager
import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.Domain.Model.BlockColor.GREEN
import com.galsatec.chromixblocks.Domain.Model.BlockColor.ORANGE
import com.galsatec.chromixblocks.Domain.Model.BlockColor.RAINBOW
import com.galsatec.chromixblocks.Domain.Model.BlockColor.RED
import com.galsatec.chromixblocks.Domain.Model.BlockColor.YELLOW
import com.galsatec.chromixblocks.Domain.Model.GameStatus
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.Domain.Model.PreLevelBoostType
import com.galsatec.chromixblocks.Domain.Model.SavedGameState
import com.galsatec.chromixblocks.Service.LeaderboardEntry
import com.galsatec.chromixblocks.Service.LeaderboardService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ScoreServer
import java.time.Duration

/**
 * Drives GameViewModel as the game screen does, on levels from levels.json (level 1: 8x8, 25
 * moves, target 300). Boards are laid out through GameEngine.restore so each job is reached
 * deterministically; the default layout has no two equal neighbours but a red pair at row 7,
 * columns 0-1.
 */
@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {
    /**
     * Recreated before every test and shared by every view model a test builds, so a loss recorded
     * through one view model is seen by the next one, as the pre-level boost test relies on.
     */
    private lateinit var repository: GameRepository

    @Before
    fun setUp() {
        // Leaderboard submissions after a win go to a closed local port and fail at once.
        System.setProperty("chromixblocks.leaderboard.url", "http://127.0.0.1:9")
        val context = RuntimeEnvironment.getApplication()
        repository = GameRepository(context)
        // Binds level data from the levels.json asset before any GameViewModel is built in a test.
        repository.bindLevelManager(LevelManager { context.assets.open("levels.json") })
    }

    /**
     * Advances Robolectric's main looper clock by ms and runs every task due by then, so
     * multi-second animations and timers finish without real waiting.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * (r + 2c) mod 3 picks one of three colours; horizontal neighbours differ by 2 mod 3 and
     * vertical ones by 1, so no two adjacent cells match. Example: (0,0) is ORANGE, (0,1) GREEN,
     * (1,0) YELLOW.
     */
    private fun pattern(r: Int, c: Int) = listOf(ORANGE, YELLOW, GREEN)[(r + 2 * c) % 3]

    /**
     * Overrides (7,0) and (7,1) with RED; their other neighbours (6,0) ORANGE, (6,1) GREEN and
     * (7,2) GREEN differ, so this pair is the only tappable group.
     */
    private fun redPair(r: Int, c: Int) = if (r == 7 && c < 2) RED else pattern(r, c)

    private fun GameViewModel.lay(score: Int = 0, movesLeft: Int = 25, cell: (Int, Int) -> BlockColor = ::redPair) {
        // Requires the view model to have loaded a level; its grid size sets the board dimensions.
        val lvl = level!!
        var id = 1000L
        // Ids count up from 1000 row by row, so after an 8x8 board id is 1064 and is handed on as
        // the next free id.
        val blocks = List(lvl.gridRows) { r -> List(lvl.gridCols) { c -> Block(id++, cell(r, c), r, c) } }
        engine = GameEngine.restore(SavedGameState(lvl.levelId, blocks, score, movesLeft, id), lvl)
        // Called after replacing the engine so the board, score and moves the assertions read come
        // from the laid state.
        syncState()
    }

    /**
     * Builds the view model for the level on the shared repository and lays the default red-pair
     * board.
     */
    private fun newGame(levelId: Int = 1) = GameViewModel(levelId, false, repository).apply { lay() }

    // Taps the red pair (4 points) on a board laid with this score and moves, and lets it settle.
    private fun GameViewModel.tapRedPair(score: Int, movesLeft: Int) = apply {
        lay(score, movesLeft)
        onBlockClick(7, 0)
        // One second covers the whole clear: the upgraded block shows at 500 ms and the animation
        // ends by 1000 ms.
        idle(1000)
    }

    // The last move scores under the target, so the round is lost.
    private fun GameViewModel.loseLastMove() = tapRedPair(score = 0, movesLeft = 1)

    @Test
    fun tapClearsTheGroupAndTheUpgradedBlockAppears() {
        val vm = newGame()
        vm.onBlockClick(7, 0)
        // Cells are keyed as "row,col" strings.
        assertEquals(setOf("7,0", "7,1"), vm.highlightedCells)
        assertTrue(vm.isAnimating)

        idle(500)
        val upgraded = vm.board[7][0]!!
        // The two reds merge into one ORANGE block left at the tapped cell.
        assertEquals(ORANGE, upgraded.color)
        assertEquals(upgraded.id, vm.upgradeBlockId)

        idle(500)
        assertNull(vm.upgradeBlockId)
        assertFalse(vm.isAnimating)
        // Two blocks score 4 and cost one of the 25 moves.
        assertEquals(4, vm.score)
        assertEquals(24, vm.movesLeft)
        assertEquals("Cleared 2 blocks for 4 points", vm.lastActionSummary)
        assertEquals(2, repository.playerStats.totalBlocksCleared)
    }

    @Test
    fun colorBombIsArmedThenClearsTheTappedColor() {
        repository.grantPowerUp(PowerUpType.COLOR_BOMB)
        val vm = newGame()
        // Counted before the tap, since the bomb removes them.
        val greens = vm.board.flatten().count { it?.color == GREEN }
        vm.activateColorBomb()
        assertEquals(PowerUpType.COLOR_BOMB, vm.activePowerUp)
        // Arming does not spend stock; the bomb is taken from stock only when it fires.
        assertEquals(1, repository.playerData.colorBombs)

        vm.onBlockClick(0, 1) // green
        assertNull(vm.activePowerUp)
        assertEquals("Color bomb cleared $greens blocks", vm.lastActionSummary)
        // Score grows with the square of the count times the colour weight.
        assertEquals(greens * greens * GREEN.scoreWeight, vm.score)
        assertEquals(0, repository.playerData.colorBombs)
        assertEquals(1, repository.playerStats.totalColorBombsUsed)
    }

    @Test
    fun hammerUpgradesTheTappedBlock() {
        repository.grantPowerUp(PowerUpType.UPGRADE_HAMMER)
        val vm = newGame()
        vm.activateUpgradeHammer()
        vm.onBlockClick(0, 0) // orange
        val block = vm.board[0][0]!!
        assertEquals(YELLOW, block.color)
        assertEquals(block.id, vm.upgradeBlockId)
        // The hammer spends no move.
        assertEquals(25, vm.movesLeft)
        assertEquals(0, repository.playerData.upgradeHammers)
        assertEquals(1, repository.playerStats.totalUpgradeHammersUsed)
        idle(600)
        assertNull(vm.upgradeBlockId)
    }

    @Test
    fun shuffleComesFromStockThenIsBoughtUpToThePurchaseLimit() {
        repository.grantPowerUp(PowerUpType.SHUFFLE)
        repository.addCoins(1000)
        val vm = newGame()
        vm.useShuffle()
        assertEquals(1, vm.shufflePhase)
        assertEquals(0, repository.playerData.shuffles)
        // 500 starting coins plus 1000 granted; the first shuffle comes from stock, so nothing is
        // charged.
        assertEquals(1500, vm.coins)
        idle(1200)
        assertFalse(vm.isAnimating)
        assertEquals(0, vm.shufflePhase)

        vm.useShuffle()
        idle(1200)
        // Stock is now empty, so each further shuffle costs 250 coins.
        assertEquals(1250, vm.coins)
        vm.useShuffle()
        idle(1200)
        assertEquals(1000, vm.coins)
        vm.useShuffle() // two bought this round: the limit below level 101
        assertEquals("No shuffle available", vm.toastMessage)
        // The refused attempt charges nothing.
        assertEquals(1000, repository.playerData.totalCoins)
        assertEquals(3, repository.playerStats.totalShufflesUsed)
    }

    @Test
    fun extraMovesComeOnlyFromStock() {
        val vm = newGame()
        vm.useExtraMoves()
        // With no stock the request is refused and cannot be bought in game either.
        assertEquals("No extra moves available", vm.lastActionSummary)
        assertFalse(vm.canBuyInGame(PowerUpType.EXTRA_MOVES))

        repository.grantPowerUp(PowerUpType.EXTRA_MOVES)
        vm.useExtraMoves()
        // 25 moves plus 5.
        assertEquals(30, vm.movesLeft)
        assertTrue(vm.showExtraMovesEffect)
        assertEquals(0, repository.playerData.extraMoves)
        idle(800)
        assertFalse(vm.showExtraMovesEffect)
    }

    @Test
    fun preLevelBoostsAreOfferedAfterAFailOnTheSameLevelPaidAndApplied() {
        // No earlier fail, so no sheet.
        assertFalse(newGame().showPreLevelBoostSheet)
        newGame().loseLastMove()
        // The fail was on level 1, so level 2 still offers no sheet.
        assertFalse(newGame(2).showPreLevelBoostSheet)

        val vm = newGame()
        assertTrue(vm.showPreLevelBoostSheet)
        PreLevelBoostType.entries.forEach(vm::togglePreLevelBoost) // 600 coins
        vm.confirmPreLevelBoosts()
        // 500 coins do not cover 600, so the sheet stays open and nothing is charged.
        assertEquals("Not enough coins for boosts", vm.lastActionSummary)
        assertTrue(vm.showPreLevelBoostSheet)

        vm.togglePreLevelBoost(PreLevelBoostType.STARTING_SPECIAL_BLOCK)
        vm.togglePreLevelBoost(PreLevelBoostType.FIRST_COMBO_BONUS)
        // Deselecting two boosts leaves 300 coins' worth, which 500 covers, leaving 200.
        vm.confirmPreLevelBoosts()
        assertFalse(vm.showPreLevelBoostSheet)
        assertTrue(vm.boostsApplied)
        assertEquals(200, repository.playerData.totalCoins)
        idle(180)
        assertEquals("+3 Extra Moves", vm.boostCueTitle)
        // The cue adds 3 moves to the 25.
        assertEquals(28, vm.movesLeft)
        idle(1660)
        // At 1840 ms in total the next cue is shown.
        assertEquals("Auto Revive", vm.boostCueTitle)
        assertTrue(vm.pendingAutoRevive)
    }

    @Test
    fun winSavesProgressPaysCoinsByStarsAndQueuesAchievements() {
        // 449 + 4 = 453 on the last move ends the level.
        val vm = GameViewModel(1, false, repository).tapRedPair(score = 449, movesLeft = 1)
        assertEquals(GameStatus.WON, vm.status)
        // Progress stores the score plus the performance bonus.
        val finalScore = vm.score + vm.performanceBonus!!.total
        assertEquals(3, vm.stars) // 453 + 12 bonus >= 1.5 x 300
        // First completion with 3 stars pays 100; the replay test shows one star counted as 50.
        assertEquals(100, vm.coinsEarned)
        assertEquals(GameProgress(1, true, finalScore, 3, true), repository.getProgress(1))
        assertEquals(500 + 100 + 50, repository.playerData.totalCoins) // + first_step reward
        assertEquals(listOf("first_step"), repository.playerStats.unlockedAchievements)
        assertTrue(vm.showCelebration)

        idle(2200)
        // The achievement popup comes before the win dialog, which only shows 400 ms after
        // dismissing it.
        assertEquals("first_step", vm.newlyUnlockedAchievement?.id)
        assertFalse(vm.showWinDialog)
        vm.dismissAchievement()
        idle(400)
        assertTrue(vm.showWinDialog)
    }

    @Test
    fun winSubmitsTheTotalsToTheScoreServer() {
        ScoreServer().use { server ->
            System.setProperty("chromixblocks.leaderboard.url", server.url)
            GameViewModel(1, false, repository).tapRedPair(score = 449, movesLeft = 1)
            idle(3000) // a refill may chain before the round is settled
            val service = LeaderboardService(RuntimeEnvironment.getApplication())
            // the submission runs on the IO dispatcher
            val submitted = (1..50).firstNotNullOfOrNull { Thread.sleep(100); runBlocking { service.fetchRank("stars") }?.player }
            assertEquals(LeaderboardEntry(service.playerId, "Player", 3, repository.getProgress(1)!!.highScore, 1), submitted)
        }
    }

    @Test
    fun replayPaysOnlyTheGainOverThePreviousBest() {
        // A previous best of one star.
        repository.saveProgress(1, 300, 1) // one star paid 50 before
        val vm = GameViewModel(1, false, repository).tapRedPair(score = 449, movesLeft = 1)
        assertEquals(3, vm.stars)
        // 100 for three stars minus the 50 already paid.
        assertEquals(50, vm.coinsEarned)
    }

    @Test
    fun lossIsRevivedFromStockThenWithCoinsAtTheLoseDialogPrices() {
        val vm = newGame()
        vm.loseLastMove()
        // 4 points is under the target of 300.
        assertEquals(GameStatus.LOST, vm.status)
        assertFalse(vm.canUseExtraMovesFromLoseDialog())

        repository.grantPowerUp(PowerUpType.EXTRA_MOVES)
        vm.useExtraMovesFromLoseDialog()
        assertEquals(GameStatus.PLAYING, vm.status)
        // Reviving sets 5 moves and resumes play.
        assertEquals(5, vm.movesLeft)

        vm.loseLastMove()
        assertEquals(400, vm.currentLoseDialogExtraMovesCost())
        vm.buyExtraMovesFromLoseDialog()
        assertEquals(GameStatus.PLAYING, vm.status)
        assertEquals(5, vm.movesLeft)
        // 500 coins minus the 400 price.
        assertEquals(100, repository.playerData.totalCoins)

        vm.loseLastMove()
        assertEquals(600, vm.currentLoseDialogExtraMovesCost())
        // The price rises to 600 on the next revive, more than the 100 left.
        assertFalse(vm.canBuyExtraMovesFromLoseDialog())
    }

    @Test
    fun rainbowPairFiresABombOnTheCommonestColor() {
        val vm = GameViewModel(1, false, repository)
        // red/yellow checkerboard, row 0 yellows green (so red is commonest), a rainbow pair
        vm.lay { r, c -> if (r == 7 && c < 2) RAINBOW else if ((r + c) % 2 == 0) RED else if (r == 0) GREEN else YELLOW }
        // Red positions are captured before the tap changes the board.
        val reds = vm.board.flatten().filter { it?.color == RED }.map { "${it!!.row},${it.col}" }.toSet()
        vm.onBlockClick(7, 0)
        // Recorded at the tap, before any animation runs.
        assertEquals(1, repository.playerStats.totalRainbowBombs)

        idle(500)
        assertTrue(vm.showRainbowBomb)
        assertEquals(RED, vm.rainbowBombColor)
        idle(600)
        // Reds are previewed at 1100 ms, highlighted at 1600 ms and scored by 2100 ms.
        assertEquals(reds, vm.previewCells)
        idle(500)
        assertEquals(reds, vm.highlightedCells)
        idle(500)
        // The rainbow pair scores as a group of two, plus 10 for each red cleared by the bomb.
        assertEquals(2 * 2 * RAINBOW.scoreWeight + reds.size * 10, vm.score)
    }

    @Test
    fun clearOfEightBlocksStartsAChainReaction() {
        val vm = GameViewModel(1, false, repository)
        // The whole bottom row is red, a group of eight; row 6 has no red, so nothing else joins.
        vm.lay { r, c -> if (r == 7) RED else pattern(r, c) }
        vm.onBlockClick(7, 0)
        idle(1000)
        // Eight blocks give 64, the square of the count.
        assertEquals(64, vm.score)
        assertTrue(vm.showChainOverlay)
        assertEquals("CHAIN", vm.chainBanner)
        assertEquals(1, repository.playerStats.totalChainReactions)

        idle(600)
        assertTrue(vm.previewCells.isNotEmpty())
        idle(2400)
        // The chain's own clears add to the score.
        assertTrue(vm.score > 64)
        assertFalse(vm.showChainOverlay)
        assertNull(vm.chainBanner)
    }

    @Test
    fun targetReachedWithMovesLeftPlaysTheBonusRoundThenWins() {
        // 299 + 4 = 303 meets the target with 9 moves left, which starts the bonus round instead
        // of an immediate win.
        val vm = GameViewModel(1, false, repository).tapRedPair(score = 299, movesLeft = 10)
        assertEquals(GameStatus.BONUS_ROUND, vm.status)
        assertTrue(vm.isBonusRound)
        assertTrue(vm.bonusBanner)

        // 20 seconds of looper time lets the bonus round play out and the win be recorded.
        idle(20_000)
        assertEquals(GameStatus.WON, vm.status)
        assertFalse(vm.isBonusRound)
        assertTrue(vm.score > 303)
        assertTrue(repository.getProgress(1)!!.completed)
    }

    @Test
    fun treasureLevelPaysItsRewardWhenTheTimerRunsOut() {
        val vm = GameViewModel(7, true, repository)
        assertTrue(vm.showTreasureIntro)
        assertTrue(vm.isTimerRunning)
        // Treasure level 7 starts a 35-second timer at once.
        assertEquals(35.0, vm.timeRemaining, 0.0)

        idle(36_000)
        assertEquals(GameStatus.REWARD_COMPLETE, vm.status)
        assertFalse(vm.isTimerRunning)
        assertTrue(vm.treasureCoinsEarned > 0)
        // Coins are added to the 500 starting balance.
        assertEquals(500 + vm.treasureCoinsEarned, repository.playerData.totalCoins)
        val data = repository.playerData
        // Every granted power-up adds one to a stock that starts at zero, so the stocks sum to the
        // number granted.
        assertEquals(vm.treasurePowerUps.size, data.colorBombs + data.shuffles + data.upgradeHammers + data.extraMoves)
        assertTrue(repository.isTreasureClaimed(7))
    }

    @Test
    fun timedLevelIsLostWhenTheTimerRunsOutUnderTheTarget() {
        // level 8: 90 seconds, target 2600
        val vm = GameViewModel(8, false, repository)
        assertTrue(vm.isTimerRunning)

        // 91 seconds pass the 90-second limit with no taps, so the score stays under 2600.
        idle(91_000)
        assertEquals(GameStatus.LOST, vm.status)
        assertFalse(vm.isTimerRunning)
    }

    @Test
    fun restartStartsTheLevelAfresh() {
        val vm = newGame()
        assertFalse(vm.shouldConfirmRestart)
        vm.onBlockClick(7, 0)
        idle(1000)
        // Once a move has been made, restart asks for confirmation.
        assertTrue(vm.shouldConfirmRestart)

        vm.restart()
        // Score, moves and status return to the level's start values.
        assertEquals(0, vm.score)
        assertEquals(25, vm.movesLeft)
        assertEquals(GameStatus.PLAYING, vm.status)
        assertFalse(vm.shouldConfirmRestart)
    }
}
