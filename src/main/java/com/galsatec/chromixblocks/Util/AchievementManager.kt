package com.galsatec.chromixblocks.Util

import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Data.Model.PlayerStats
import com.galsatec.chromixblocks.Domain.Model.AchievementDef
import com.galsatec.chromixblocks.Domain.Model.PowerUpType
import kotlin.math.max

/**
 * Keeps the achievement counters in PlayerStats and unlocks the achievements whose stat has
 * reached its target. Every change goes through GameRepository.updatePlayerStats, which saves it.
 */
object AchievementManager {

    // Adds the cleared blocks to the total and keeps the largest single merge.
    fun recordMerge(repository: GameRepository, count: Int) = repository.updatePlayerStats {
        // Both fields take the same count: merges of 4 then 3 add 7 to the total and leave the
        // largest at 4.
        copy(totalBlocksCleared = totalBlocksCleared + count, maxSingleMerge = max(maxSingleMerge, count))
    }

    // Only raises the record; a lower colour level leaves it as is.
    fun recordColorUpgrade(repository: GameRepository, colorLevel: Int) = repository.updatePlayerStats {
        copy(highestColorReached = max(highestColorReached, colorLevel))
    }

    fun recordBigCombo(repository: GameRepository) = repository.updatePlayerStats {
        copy(totalBigCombos = totalBigCombos + 1)
    }

    fun recordRainbowBomb(repository: GameRepository) = repository.updatePlayerStats {
        copy(totalRainbowBombs = totalRainbowBombs + 1)
    }

    fun recordMultiBomb(repository: GameRepository) = repository.updatePlayerStats {
        copy(totalMultiBombs = totalMultiBombs + 1)
    }

    /**
     * A caller with several chain reactions passes their count, so they are added in one save
     * instead of one save each.
     */
    fun recordChainReaction(repository: GameRepository, count: Int = 1) = repository.updatePlayerStats {
        copy(totalChainReactions = totalChainReactions + count)
    }

    // Extra moves have no counter of their own.
    fun recordPowerUpUsed(repository: GameRepository, type: PowerUpType) = repository.updatePlayerStats {
        // The when covers every PowerUpType, so a new entry won't compile until this function
        // gives it a branch.
        when (type) {
            PowerUpType.COLOR_BOMB -> copy(totalColorBombsUsed = totalColorBombsUsed + 1)
            PowerUpType.UPGRADE_HAMMER -> copy(totalUpgradeHammersUsed = totalUpgradeHammersUsed + 1)
            PowerUpType.SHUFFLE -> copy(totalShufflesUsed = totalShufflesUsed + 1)
            PowerUpType.EXTRA_MOVES -> this
        }
    }

    // Never lowers the moves-left record; a level with timer blocks counts one timer clear.
    fun recordWin(repository: GameRepository, movesLeft: Int, hasTimeBomb: Boolean) = repository.updatePlayerStats {
        copy(
            maxMovesLeftOnWin = max(maxMovesLeftOnWin, movesLeft),
            totalTimerLevelsCleared = totalTimerLevelsCleared + if (hasTimeBomb) 1 else 0
        )
    }

    // Raises completed levels and total stars to at least the given values; both only ever rise.
    fun syncFromGameData(repository: GameRepository, maxLevel: Int, totalStars: Int) = repository.updatePlayerStats {
        // Inside copy the parameter hides the property of the same name, so this.totalStars is
        // needed to read the saved value.
        copy(levelsCompleted = max(levelsCompleted, maxLevel), totalStars = max(this.totalStars, totalStars))
    }

    /**
     * Unlocks every achievement not yet unlocked whose stat has reached its target, on a level at
     * or above its minimumLevel. The new ids are saved in unlockedAchievements and their
     * definitions returned in AchievementDef.all order.
     */
    fun checkAchievements(repository: GameRepository, levelId: Int): List<AchievementDef> {
        // The filter below runs against this one snapshot, and all ids it unlocks are then written
        // in a single update.
        val stats = repository.playerStats
        val unlocked = AchievementDef.all.filter { def ->
            def.id !in stats.unlockedAchievements && levelId >= def.minimumLevel &&
                (statValue(stats, def.statKey) ?: return@filter false) >= def.target
        }
        // A call that unlocks nothing also writes nothing.
        if (unlocked.isNotEmpty()) {
            // The filter already skipped ids that are in this snapshot, so it adds no id twice.
            repository.updatePlayerStats { copy(unlockedAchievements = unlockedAchievements + unlocked.map { it.id }) }
        }
        return unlocked
    }

    // The counter an AchievementDef.statKey names; an unknown key gives null and unlocks nothing.
    internal fun statValue(stats: PlayerStats, statKey: String): Int? = when (statKey) {
        "levelsCompleted" -> stats.levelsCompleted
        "totalStars" -> stats.totalStars
        "maxSingleMerge" -> stats.maxSingleMerge
        "totalBigCombos" -> stats.totalBigCombos
        "totalRainbowBombs" -> stats.totalRainbowBombs
        "totalMultiBombs" -> stats.totalMultiBombs
        "totalChainReactions" -> stats.totalChainReactions
        "highestColorReached" -> stats.highestColorReached
        "maxMovesLeftOnWin" -> stats.maxMovesLeftOnWin
        "totalIceMelted" -> stats.totalIceMelted
        "totalChainsUnlocked" -> stats.totalChainsUnlocked
        "totalStonesDestroyed" -> stats.totalStonesDestroyed
        "totalTimerLevelsCleared" -> stats.totalTimerLevelsCleared
        "totalColorBombsUsed" -> stats.totalColorBombsUsed
        "totalUpgradeHammersUsed" -> stats.totalUpgradeHammersUsed
        "totalShufflesUsed" -> stats.totalShufflesUsed
        else -> null
    }
}
