/*
 * Gathers the best high score, the highest completed level id and the total stars from the
 * repository. It then submits them through the API client on the IO dispatcher.
 */
package app.game

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GameViewModel.submitBestScore() {
    try {
        val stats = repository.stats
        val allProgress = repository.getAllProgress()
        // With no progress records, both the score and the level fall back to 0.
        val highScore = allProgress.maxOfOrNull { it.highScore } ?: 0
        val highestUnlocked = allProgress.filter { it.completed }.maxOfOrNull { it.levelId } ?: 0
        val client = repository.apiClient.value
        val gold = stats.totalStars
        withContext(Dispatchers.IO) {
            submitScore(client, gold, highScore, highestUnlocked)
        }
    } catch (e: Exception) {
        // Failures are ignored.
    }
}
