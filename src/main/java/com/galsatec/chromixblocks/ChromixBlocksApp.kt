/*
 * Root composable that creates one GameRepository, and once per composition start initializes
 * analytics and reports an app open with install age, session count, coins, stars and highest
 * completed level, then shows ContentView.
 */
package com.galsatec.chromixblocks

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.UI.Screen.ContentView
import com.galsatec.chromixblocks.Util.AnalyticsManager
import java.util.concurrent.TimeUnit

@Composable
fun ChromixBlocksApp() {
    val context = LocalContext.current
    // remember keeps one repository across recompositions, so the screen and the analytics read
    // the same instance.
    val repo = remember { GameRepository(context) }

    LaunchedEffect(Unit) {
        AnalyticsManager.initialize(context)
        trackAppOpen(context, repo)
    }

    ContentView(repo)
}

private fun trackAppOpen(context: android.content.Context, repo: GameRepository) {
    val prefs = context.getSharedPreferences("analytics", android.content.Context.MODE_PRIVATE)
    var installAt = prefs.getLong("install_at", 0L)
    // A stored value of zero or less means no install time yet, so the current time is saved once
    // and later opens reuse it.
    if (installAt <= 0L) {
        installAt = System.currentTimeMillis()
        prefs.edit().putLong("install_at", installAt).apply()
    }
    val sessionCount = prefs.getInt("session_count", 0) + 1
    prefs.edit().putInt("session_count", sessionCount).apply()
    val now = System.currentTimeMillis()
    // Whole days rounded down: an install 36 hours ago gives 1.
    val daysSinceInstall = TimeUnit.MILLISECONDS.toDays(now - installAt).toInt()
    val userLevel = repo.getMaxCompletedLevel()
    val pd = repo.playerData
    val totalStars = repo.getAllProgress().sumOf { it.stars }

    AnalyticsManager.logAppOpen(daysSinceInstall, sessionCount)
    AnalyticsManager.logSessionStart()
    AnalyticsManager.setDaysSinceInstall(daysSinceInstall)
    AnalyticsManager.setTotalCoins(pd.totalCoins)
    AnalyticsManager.setTotalStars(totalStars)
    AnalyticsManager.setUserLevel(userLevel)
}
