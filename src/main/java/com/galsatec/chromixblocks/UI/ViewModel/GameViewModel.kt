package com.galsatec.chromixblocks.UI.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Engine.GameEngine
import com.galsatec.chromixblocks.Domain.Engine.ScoreCalculator
import com.galsatec.chromixblocks.Domain.Model.AchievementDef
import com.galsatec.chromixblocks.Domain.Model.Block
import com.galsatec.chromixblocks.Domain.Model.GameStatus
import com.galsatec.chromixblocks.Domain.Model.Level
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.Domain.Model.PreLevelBoostType
import com.galsatec.chromixblocks.Domain.Model.SpecialBlockType
import kotlinx.coroutines.Job

// Holds the observable UI state of a level game as state-backed properties,
// plus the purchase limit rules.
class GameViewModel(
    private val levelId: Int,
    private val isRewardLevel: Boolean,
    private val repository: GameRepository
) : ViewModel() {
    /**
     * Must be assigned before its first read, because reading a lateinit property earlier throws.
     */
    private lateinit var engine: GameEngine

    // UI state
    var level by mutableStateOf<Level?>(null)
        private set
    var board by mutableStateOf<List<List<Block>>>(emptyList())
        private set
    var score by mutableStateOf(0)
        private set
    var movesLeft by mutableStateOf(0)
        private set
    var status by mutableStateOf(GameStatus.PLAYING)
        private set
    var goalProgress by mutableStateOf<Map<Int, Int>>(emptyMap())
        private set
    var stars by mutableStateOf(0)
        private set
    var coinsEarned by mutableStateOf(0)
        private set
    var coins by mutableStateOf(0)
        private set
    var activePowerUp by mutableStateOf<PowerUpType?>(null)
        private set
    var guidanceText by mutableStateOf<String?>(null)
        private set
    var guidanceHighlightCells by mutableStateOf<Set<String>>(emptySet())
        private set
    var lastActionSummary by mutableStateOf("")
        private set
    var showPreLevelBoostSheet by mutableStateOf(false)
        private set
    var selectedPreLevelBoosts by mutableStateOf<Set<PreLevelBoostType>>(emptySet())
        private set
    var treasureCoinsEarned by mutableStateOf(0)
        private set
    var treasurePowerUps by mutableStateOf<List<PowerUpType>>(emptyList())
        private set
    var pendingAutoRevive by mutableStateOf(false)
        private set
    var boostsApplied by mutableStateOf(false)
        private set
    var extraMoveRevivesUsed by mutableStateOf(0)
        private set
    /**
     * This is a plain map rather than state, so changing it triggers no recomposition. It only
     * feeds the purchase-limit checks.
     */
    private var inGamePurchasesThisRound: MutableMap<PowerUpType, Int> = mutableMapOf()

    /**
     * The treasure intro starts shown only for reward levels.
     */
    var showTreasureIntro by mutableStateOf(isRewardLevel)
        private set
    var toastMessage by mutableStateOf<String?>(null)
        private set
    var pendingTutorialType by mutableStateOf<SpecialBlockType?>(null)
        private set
    var newlyUnlockedAchievement by mutableStateOf<AchievementDef?>(null)
        private set
    /**
     * This is not state-backed. Only newlyUnlockedAchievement is observed by the UI.
     */
    private val achievementQueue = mutableListOf<AchievementDef>()

    var highlightedCells by mutableStateOf<Set<String>>(emptySet())
        private set
    var previewCells by mutableStateOf<Set<String>>(emptySet())
        private set
    var floatingScore by mutableStateOf<FloatingScoreUi?>(null)
        private set
    var chainBanner by mutableStateOf<String?>(null)
        private set

    var showChainOverlay by mutableStateOf(false)
        private set

    var chainCharges by mutableStateOf(0)
        private set

    var chainChargesTotal by mutableStateOf(0)
        private set

    var chainComplete by mutableStateOf(false)
        private set
    var showExtraMovesEffect by mutableStateOf(false)
        private set
    var showBoostCue by mutableStateOf(false)
        private set
    var boostCueTitle by mutableStateOf<String?>(null)
        private set
    var boostCueSubtitle by mutableStateOf<String?>(null)
        private set
    var boostCueIcon by mutableStateOf<String?>("✨")
        private set
    var orbPulse by mutableStateOf(false)
        private set
    var clearParticles by mutableStateOf<List<ClearParticleUi>>(emptyList())
        private set
    var explosions by mutableStateOf<List<ExplosionUi>>(emptyList())
        private set
    var boardFlashActive by mutableStateOf(false)
        private set
    var fallingFromRows by mutableStateOf<Map<Int, Int>>(emptyMap())
        private set
    var upgradeBlockId by mutableStateOf<String?>(null)
        private set
    var isAnimating by mutableStateOf(false)
        private set
    var isBonusRound by mutableStateOf(false)
        private set
    var performanceBonus by mutableStateOf<Int?>(null)
        private set
    var difficultyReduced by mutableStateOf(false)
        private set
    var effectiveDifficultyScale by mutableStateOf(1.0)
        private set
    var timeRemaining by mutableStateOf(0.0)
        private set
    var isTimerRunning by mutableStateOf(false)
        private set
    var bonusBanner by mutableStateOf(false)
        private set
    var bonusAnnouncement by mutableStateOf<String?>(null)
        private set
    var bonusHighlightCells by mutableStateOf<Set<String>>(emptySet())
        private set
    var bonusSummaryScore by mutableStateOf<Int?>(null)
        private set
    var bonusTotalScore by mutableStateOf(0)
        private set
    var bonusGoalRewardCoins by mutableStateOf(0)
        private set
    var showEarthquake by mutableStateOf(false)
        private set
    var showRainbowBomb by mutableStateOf(false)
        private set
    var rainbowBombColor by mutableStateOf<String?>(null)
        private set
    var rainbowBombScore by mutableStateOf(0)
        private set
    var showCelebration by mutableStateOf(false)
        private set
    var showWinDialog by mutableStateOf(false)
        private set
    var shufflePhase by mutableStateOf(0)
        private set

    private var nextEffectId = 0L
    private val scoreCalculator = ScoreCalculator()
    private var timerJob: Job? = null

    /**
     * Property initializers and init blocks run in the order they are written. Any property that
     * loadLevel uses must be declared above this block. One declared below it would be initialized
     * after loadLevel and overwrite the value it set.
     */
    init {
        loadLevel()
    }

    /**
     * Restarting would lose a pending revive, applied boosts or a nonzero score, so any one of
     * these asks for confirmation.
     */
    val shouldConfirmRestart: Boolean
        get() = pendingAutoRevive || boostsApplied || score > 0

    /**
     * Sums the counts across all types, and an empty map gives 0.
     */
    private val totalInGamePurchasesThisRound: Int
        get() = inGamePurchasesThisRound.values.sum()

    // Levels from 101 on cap the total number of in-game purchases per round.
    private val maxTotalInGamePurchasesAllowed: Int
        get() = if (levelId >= 101) 4 else Int.MAX_VALUE

    /**
     * Below level 101 every type is capped at 2. From 101 on the caps differ by type. The `when`
     * has no else branch, so adding a PowerUpType value stops this from compiling until it gets a
     * cap.
     */
    private fun maxInGamePurchasesAllowed(type: PowerUpType): Int {
        if (levelId < 101) {
            return 2
        }
        return when (type) {
            PowerUpType.SHUFFLE -> 3
            PowerUpType.EXTRA_MOVES -> 2
            PowerUpType.COLOR_BOMB, PowerUpType.UPGRADE_HAMMER -> 1
        }
    }

    companion object
}
