/*
 * Handles the power-ups in the set's iteration order, each taking about 1.66 s. Each one gets a
 * 180 ms pause, then its banner fields are set and shown with a sound and a light vibration. Next
 * its effect is applied to the board or the view model and a board change is announced. The banner
 * stays up for 1.2 s, is hidden, and its text is cleared 280 ms later.
 */
package app.game

import app.blocks.BlockFactory
import app.rewards.FeedbackPlayer
import kotlinx.coroutines.delay
import java.util.Locale
import kotlin.random.Random

/**
 * Activates the selected power-ups one after another.
 * Shows a banner for each, applies the power-up, and then hides the banner.
 */
class PowerUpActivator(
    private val types: Set<app.game.model.PowerUpType>,
    private val vm: GameViewModel
) {
    suspend fun run() {
        for (type in types) {
            delay(180)
            // This when is used as an expression, so every PowerUpType needs a branch or the code
            // will not compile.
            val (title, subtitle, icon) = when (type) {
                app.game.model.PowerUpType.HINT -> Triple("+3 Extra Moves", "Start with bonus moves!", "\u2795")
                app.game.model.PowerUpType.LUCKY_START -> Triple("Mystery Block", "A special block appears!", "\u2728")
                app.game.model.PowerUpType.EXTRA_MOVES -> Triple("First Combo Bonus", "1.5x score on first clear!", "\ud83d\udd25")
                app.game.model.PowerUpType.SHUFFLE -> Triple("Auto Revive", "Get 5 extra moves if you lose!", "\u2764\ufe0f")
            }
            // Text and icon are set before bannerVisible turns true, so anything that shows the
            // banner already has its content.
            vm.bannerTitle.value = title
            vm.bannerSubtitle.value = subtitle
            vm.bannerIcon.value = icon
            vm.bannerVisible.value = true
            FeedbackPlayer.playSound("activate")
            FeedbackPlayer.vibrateLight()

            // Read once per power-up; with a null board, HINT, LUCKY_START and EXTRA_MOVES change
            // nothing, while SHUFFLE only sets a view-model flag.
            val b = vm.board
            when (type) {
                app.game.model.PowerUpType.HINT -> b?.addMoves(3)
                app.game.model.PowerUpType.LUCKY_START -> {
                    if (b != null) {
                        // Only non-null cells with no special and a non-rainbow color qualify, so
                        // the chosen cell never already holds a special or rainbow block; an empty
                        // or fully special board skips the effect.
                        val positions = mutableListOf<Pair<Int, Int>>()
                        for (r in 0 until b.level.gridRows) {
                            for (c in 0 until b.level.gridCols) {
                                val cell = b.cells[r][c]
                                if (cell != null && cell.special == null && cell.color != app.game.model.TileColor.RAINBOW) {
                                    positions.add(r to c)
                                }
                            }
                        }
                        if (positions.isNotEmpty()) {
                            val (row, col) = positions.random()
                            // About one time in five the cell becomes a rainbow block; otherwise
                            // it gets a random one of four specials that keeps the cell's current
                            // color.
                            val newBlock = if (Random.nextDouble() < 0.2) {
                                app.game.model.Block(b.nextId(), app.game.model.TileColor.RAINBOW, row, col)
                            } else {
                                val specials = listOf(app.game.model.SpecialType.DOUBLE, app.game.model.SpecialType.BOMB, app.game.model.SpecialType.CROSS, app.game.model.SpecialType.LIGHTNING)
                                val st = specials.random()
                                val colorNow = b.cells[row][col]?.color ?: b.level.randomColor()
                                val specialBlock = BlockFactory.createSpecial(st, colorNow, row, col) { b.nextId() }
                                // Key is built but never used
                                "special." + st.name.lowercase(Locale.ROOT)
                                specialBlock
                            }
                            // The old block is replaced outright, and the new block takes a fresh
                            // id from nextId.
                            b.cells[row][col] = newBlock
                        }
                    }
                }
                app.game.model.PowerUpType.EXTRA_MOVES -> {
                    if (b != null) {
                        b.multiplier = 1.5
                        b.cascading = false
                    }
                }
                app.game.model.PowerUpType.SHUFFLE -> {
                    vm.extraMovesActive.value = true
                }
            }
            // Called for every type, including SHUFFLE, which leaves the board unchanged.
            vm.notifyBoardChanged()
            delay(1_200)
            vm.bannerVisible.value = false
            delay(280)
            // Title and subtitle stay set until 280 ms after hiding; the icon is not reset here.
            vm.bannerTitle.value = null
            vm.bannerSubtitle.value = null
        }
    }
}
