/*
 * Loads a leaderboard for one display mode and writes the results into Compose state holders. It
 * reads local stats and level progress, picks the player's own value for the mode, submits all
 * three values, then fetches the board. If the board has entries, they become ranked rows and the
 * player's rank comes from the server or the list; otherwise a single local row is shown. statT is
 * true while loading and is set false on both paths.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.model.ApiClient
import app.api.model.fetchLeaderboard
import app.api.model.fetchRank
import app.api.model.submitScore
import app.data.repository.GameRepository

suspend fun PageLoader(
    repo: GameRepository,
    client: ApiClient,
    mode: DisplayMode,
    statT: MutableState<Boolean>,
    hasMoreT: MutableState<Boolean>,
    curT: String,
    rowsT: MutableState<List<EntryUi>>,
    stateT: MutableState<Int>,
    loadingT: MutableState<Int>
) {
    statT.value = true

    val stats = repo.getPlayerStats()
    val progress = repo.getAllLevelProgress()
    val totalStars = stats.totalStars
    // Highest score over all levels, or 0 when there is no progress.
    val highScore = progress.maxOfOrNull { it.highScore } ?: 0
    // Largest completed levelId; e.g. completed levels 1, 2 and 4 give 4, none gives 0.
    val unlockedLevel = progress.filter { it.completed }.maxOfOrNull { it.levelId } ?: 0
    val personal = when (mode) {
        DisplayMode.TOTAL_STARS -> totalStars
        DisplayMode.HIGH_SCORE -> highScore
        DisplayMode.UNLOCKED_LEVEL -> unlockedLevel
    }

    submitScore(client, totalStars, highScore, unlockedLevel)

    fetchLeaderboard(client, mode.boardId)?.entries?.takeIf { it.isNotEmpty() }?.let { entries ->
        hasMoreT.value = true
        // Ranks follow list order starting at 1, and the local player's row shows the client's own
        // name.
        val mapped = entries.mapIndexed { i, e ->
            EntryUi(
                rank = i + 1,
                score = when (mode) {
                    DisplayMode.TOTAL_STARS -> e.totalStars
                    DisplayMode.HIGH_SCORE -> e.highScore
                    DisplayMode.UNLOCKED_LEVEL -> e.maxLevel
                },
                name = if (e.playerId == curT) client.getPlayerName() else e.playerName,
                isLocal = e.playerId == curT
            )
        }
        rowsT.value = mapped

        // Rank from the server, else the local player's position in the list
        val idx = fetchRank(client, mode.boardId)?.rank ?: mapped.indexOfFirst { it.isLocal }.let { r ->
            if (r >= 0) r + 1 else -1
        }

        // e.g. local row at index 2 with no server rank gives 3; absent from the list gives -1.
        stateT.value = idx
        loadingT.value = personal
        statT.value = false
        return
    }

    // No leaderboard entries: show only the local player's own score
    hasMoreT.value = false
    // The local player alone, ranked 1 and marked local.
    val only = EntryUi(1, personal, client.getPlayerName(), true)
    rowsT.value = listOf(only)
    stateT.value = 1
    loadingT.value = personal
    statT.value = false
}
