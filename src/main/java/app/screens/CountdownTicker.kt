/*
 * Counts the session's move count down by one after one second, never below zero.
 */
package app.screens

import app.game.GameViewModel
import kotlinx.coroutines.delay

suspend fun CountdownTicker(session: GameViewModel) {
    val moveCount = session.moveCount
    if (moveCount.intValue <= 0) return
    delay(1000)
    if (moveCount.intValue > 0) {
        moveCount.intValue -= 1
    }
}
