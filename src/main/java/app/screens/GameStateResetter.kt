/*
 * Waits two seconds, then resets the game state with a null argument.
 */
package app.screens

import app.game.GameViewModel2
import kotlinx.coroutines.delay

suspend fun GameStateResetter(gameState: GameViewModel2) {
    delay(2000)
    gameState.resetState(null)
}
