/*
 * Waits in 100 ms polls until no moves are pending, then, only while the board is still playing,
 * refreshes it and ends the round.
 */
package app.game

import app.game.model.GameStatus

internal suspend fun GameViewModel.awaitRoundEnd() {
    while (hasPendingMoves()) {
        kotlinx.coroutines.delay(100)
    }
    board ?: return
    if (currentStatus() != GameStatus.PLAYING) return
    // With a reward active, the board is marked reward-complete before the refresh so the refresh
    // shows it.
    if (hasReward) {
        board?.state = GameStatus.REWARD_COMPLETE
        refreshBoard()
        afterRound()
    } else {
        refreshBoard()
        afterRound()
    }
}
