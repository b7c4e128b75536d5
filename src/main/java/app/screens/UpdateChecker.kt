/*
 * Asks for the latest version at most once every four hours, tracked by a timestamp in shared
 * preferences, and publishes the response only when it offers a version newer than the last
 * dismissed one.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.model.UpdateConfig
import app.api.model.VersionCheckResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UpdateChecker(
    env: UpdateConfig, current: Int, status: MutableState<VersionCheckResponse?>,
    available: MutableState<Boolean> ) {
    val prefs = env.prefs
    val now = System.currentTimeMillis()
    val time = prefs.getLong("last_check_time", 0)
    val hours = 4 * 60 * 60 * 1000

    if (now - time > hours) {
        val call = withContext(Dispatchers.IO) {
            env.fetchLatestVersion(current)
        }
        // A null result leaves the timestamp untouched, so the next call retries.
        if (call == null) return
        prefs.edit().putLong("last_check_time", now).apply()
        if (call.updateAvailable) {
            val saved = prefs.getInt("dismissed_version_code", 0)
            val code = call.latest.versionCode

            // With dismissed code 12, a latest code of 13 sets the states, while 12 does not.
            if (saved < code) {
                status.value = call
                available.value = true
            }
        }
    }
}
