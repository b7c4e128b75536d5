/*
 * Checks a player name with the leaderboard service after a 400 ms pause, then writes the result,
 * an error message and a cleared checking flag into the caller's states.
 */
package app.screens

import androidx.compose.runtime.MutableState
import com.galsatec.chromixblocks.Service.LeaderboardService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun NameAvailabilityCheck(
    apiClient: LeaderboardService, newPlayerName: String,
    isNameAvailable: MutableState<Boolean?>,
    nameError: MutableState<String?>,
    isCheckingName: MutableState<Boolean> ) {
    // Debounce name checks
    delay(400)

    // Check name availability
    val available = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher so the blocking call stays off the calling coroutine's thread.
        apiClient.checkNameAvailability(newPlayerName)
    }

    isNameAvailable.value = available

    if (!available) {
        nameError.value = "Name already taken"
    } else {
        nameError.value = null
    }

    // Reached only when the check returns normally; an exception from the service leaves this flag
    // unchanged.
    isCheckingName.value = false
}
