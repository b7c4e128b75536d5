/*
 * Clears a non-null selected level after two seconds; a null level returns at once.
 */
package app.screens

import app.game.GameViewModel
import kotlinx.coroutines.delay

suspend fun MessageClearer(session: GameViewModel) {
    val message = session.selectedLevel
    if (message.value != null) {
        delay(2000)
        message.value = null
    }
}
