package com.galsatec.chromixblocks.UI.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galsatec.chromixblocks.Domain.Engine.GameEngine
import com.galsatec.chromixblocks.Domain.Model.AchievementDef
import com.galsatec.chromixblocks.Domain.Model.GameStatus
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import com.galsatec.chromixblocks.Util.AchievementManager
import com.galsatec.chromixblocks.Util.AnalyticsManager
import com.galsatec.chromixblocks.Util.SoundManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameViewModel : ViewModel() {

    // ── Engine (non-reactive — holds mutable engine ref)
    var engine: GameEngine? = null

    private val achievementQueue = mutableListOf<AchievementDef>()

    private fun finalizeRoundIfNeeded() {
        val lv = level ?: return
        when (status) {
            GameStatus.BONUS_ROUND -> {
                bonusRound = true
                startBonusRound()
            }

            GameStatus.WON, GameStatus.REWARD_COMPLETE -> {
                stopTimer()
                showCelebration = true
                showWinDialog = false

                if (!isRewardLevel) {
                val soundEffect = SoundManager
                soundEffect.playWin()
                val eng = engine ?: return
                val state = eng.state ?: return
                val bonus = scoreCalculator.calculatePerformanceBonus(state.performanceStats, lv)
                performanceBonus = bonus
                val finalScore = score + bonus.total
                stars = scoreCalculator.calculateStars(finalScore, lv.targetScore)

                // Save progress and record coins
                val progress = repository.getProgress(lv.levelId)

                // first time completing
                val isFirstTime = progress == null || progress !=null && progress.stars==0
                val hasReceivedBoosters = state.performanceStats.powerUpUsed
                // A win counts as a success only without power-ups and without reduced difficulty.
                val success = !difficultyReduced && !hasReceivedBoosters

                // coins gained first times
                val earnedCoins = if (state.performanceStats.powerUpUsed||difficultyReduced) {
                    scoreCalculator.calculateCoinsDiscounted(stars, lv.levelId)// discounted coins
                }
                else{// full coins

                    scoreCalculator.calculateCoins(stars, lv.levelId)
                }
                val previousCoins = scoreCalculator.calculateCoins(progress?.stars ?: 0, lv.levelId)
                // Only the gain over the previous best is paid. With a previous 2-star result
                // worth 30 coins and a new 3-star result worth 50, the player gets 20. Replays
                // with equal or fewer stars pay 0, and maxOf keeps a lower discounted value from
                // going negative.
                coinsEarned = maxOf(0, earnedCoins - previousCoins)
                if (coinsEarned > 0) {
                    repository.addCoins(coinsEarned)
                }

                repository.saveProgress(lv.levelId, finalScore, stars, success)
                repository.recordLevelPass(levelId, stars)

                // First-time bonus-goal reward is 40 + 25 per star, e.g. 3 stars gives 40 + 75 =
                // 115 coins.
                if (isFirstTime && lv.hasNonScoreGoals && state.bonusGoalsComplete) {
                    val coinReward = 40 + stars * 25
                    repository.addCoins(coinReward)
                    bonusGoalRewardCoins = coinReward

                    // Always grant a random power-up as well
                    val rewardType = listOf(
                        PowerUpType.SHUFFLE,
                        PowerUpType.COLOR_BOMB,
                        PowerUpType.UPGRADE_HAMMER
                    ).random()
                    repository.grantPowerUp(rewardType)
                }



                // Record win for achievements
                val hasTimeBomb = lv.specialBlocks.any { it.type == "timer" }
                AchievementManager.recordWin(repository, state.movesLeft, hasTimeBomb)

                // Sync achievement data before checking for unlocks
                val updatedMaxLevel = repository.getMaxCompletedLevel()
                val updatedTotalStars = repository.getAllProgress().sumOf { it.stars }
                AchievementManager.syncFromGameData(repository, updatedMaxLevel, updatedTotalStars)

                val unlockedDefs = AchievementManager.checkAchievements(repository, levelId)

                // Unlocked achievements are queued here and shown one after another once the
                // celebration ends, before the win dialog.
                for (def in unlockedDefs){
                    repository.addCoins(def.coinReward)
                    achievementQueue.add(def)
                    AnalyticsManager.logAchievementUnlock(def.id)
                }

                // Clearing the saved state stops a finished level from being offered for resume.
                repository.clearSavedGameState()

                syncState()

                AnalyticsManager.logLevelComplete(
                    lv.levelId, finalScore, stars, state.movesLeft,
                    score, bonus.total
                )

                AnalyticsManager.setUserLevel(repository.getMaxCompletedLevel())
                AnalyticsManager.setTotalCoins(repository.getPlayerData().totalCoins)
                AnalyticsManager.setTotalStars(repository.getAllProgress().sumOf { it.stars })
                }
                else {
                SoundManager.playWin()
                treasureCoinsEarned = scoreCalculator.calculateTreasureCoins(score, levelId)
                treasurePowerUps = scoreCalculator.calculateTreasurePowerUps(score, levelId)

                // Treasure stars come from the raw score alone: 4000 or more gives 3, 2000 to 3999
                // gives 2, anything lower gives 1.
                stars = when{
                    score>=4000->3
                    score>=2000->2
                    else -> 1
                }

                repository.addCoins(treasureCoinsEarned)

                for(powerType in treasurePowerUps){
                    repository.grantPowerUp(powerType)
                }

                repository.markTreasureClaimed(levelId)
                repository.clearSavedGameState()
                syncState()


                AnalyticsManager.logTreasureComplete(levelId,"reward",treasureCoinsEarned)
                AnalyticsManager.setTotalCoins(repository.getPlayerData().totalCoins)

                lastActionSummary = "Treasure cleared: +$treasureCoinsEarned coins"
                toastMessage = lastActionSummary
            }
            // This runs after every addCoins call in either branch, so the displayed total
            // includes all rewards.
            coins = repository.getPlayerData().totalCoins

            // for ranking
                submitToLeaderboard()

                viewModelScope.launch {

                    // Keeps the celebration visible for 2.2 seconds before the achievement queue
                    // or win dialog takes over.
                    delay(2200)
                    showCelebration = false

                    if (achievementQueue.isNotEmpty()){

                        showNextAchievement()
                    }else{
                        showWinDialog=true
                    }
                }
            }

            GameStatus.LOST -> {
                SoundManager.playLose()
                // The auto-revive is used once: the flag is cleared and the early return skips
                // stopTimer, the fail record and the cleared save, so play continues.
                if (pendingAutoRevive) {
                    pendingAutoRevive = false
                    engine?.addExtraMoves(5)
                    SoundManager.playUpgrade()
                    syncState()
                    AnalyticsManager.logPreLevelAutoReviveTriggered(levelId, 5)
                    lastActionSummary = "Auto revive granted 5 extra moves"
                    return
                }
                stopTimer()
                if (!isRewardLevel) {
                    repository.recordLevelFail(levelId)
                }
                repository.clearSavedGameState()
                AnalyticsManager.logLevelFail(levelId, score, lv.targetScore)
                lastActionSummary = "Level failed"
            }

            else -> {}
        }
    }
}
