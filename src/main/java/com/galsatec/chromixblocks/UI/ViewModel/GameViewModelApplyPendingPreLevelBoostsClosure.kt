/*
 * Runs as a suspend lambda that handles the pending boosts one at a time. For each boost it fills
 * the view model's cue fields and shows the cue. It plays a sound and applies the boost to the
 * engine, or for auto revive sets a flag. It then syncs state, hides the cue and clears its text.
 * The delays add up to 180 + 1200 + 280 = 1660 ms per boost, so two boosts take about 3.3 seconds
 * and their cues never overlap.
 */
package com.galsatec.chromixblocks.UI.ViewModel

import com.galsatec.chromixblocks.Domain.Model.PreLevelBoostType
import com.galsatec.chromixblocks.Util.SoundManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Shows a cue for each pending pre-level boost in turn and applies its effect.
internal class GameViewModelApplyPendingPreLevelBoostsClosure(
    private val boosts: Set<PreLevelBoostType>,
    private val viewModel: GameViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            boosts.forEach { boost ->
                delay(180)
                val cue = when (boost) {
                    PreLevelBoostType.EXTRA_MOVE -> Triple("+3 Extra Moves", "Start with bonus moves!", "\u2795")
                    PreLevelBoostType.STARTING_SPECIAL_BLOCK -> Triple("Mystery Block", "A special block appears!", "\u2728")
                    PreLevelBoostType.FIRST_COMBO_BONUS -> Triple("First Combo Bonus", "1.5x score on first clear!", "\ud83d\udd25")
                    PreLevelBoostType.AUTO_REVIVE -> Triple("Auto Revive", "Get 5 extra moves if you lose!", "\u2764\ufe0f")
                }
                boostCueTitle = cue.first
                boostCueSubtitle = cue.second
                boostCueIcon = cue.third
                showBoostCue = true
                SoundManager.playActivate()

                // The engine is nullable: with no engine the cue still shows but the effect is
                // skipped, while auto revive sets its flag either way.
                when (boost) {
                    PreLevelBoostType.EXTRA_MOVE -> engine?.addExtraMoves(3)
                    PreLevelBoostType.STARTING_SPECIAL_BLOCK -> engine?.addRandomPreLevelBonusBlock()
                    PreLevelBoostType.FIRST_COMBO_BONUS -> engine?.setFirstClearScoreBonus(1.5)
                    PreLevelBoostType.AUTO_REVIVE -> pendingAutoRevive = true
                }

                syncState()
                delay(1200)
                showBoostCue = false
                delay(280)
                // The icon is not reset here; the next boost's cue overwrites it.
                boostCueTitle = null
                boostCueSubtitle = null
            }
        }
    }
}
