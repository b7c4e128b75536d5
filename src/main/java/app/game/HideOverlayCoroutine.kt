/*
 * Hides the overlay after an 800 ms delay.
 */
package app.game

internal suspend fun GameViewModel.hideOverlay() {
    kotlinx.coroutines.delay(800)
    setOverlayVisible(false)
}
