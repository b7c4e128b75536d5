/*
 * Builds the app's root screen: a full-size NavHost of string routes, with an update dialog that
 * can appear on top of it. On first composition a LaunchedEffect asks UpdateChecker whether a
 * check is due, fetches a response for the installed version code, and shows the dialog only when
 * an update is available and that version code was not dismissed before. The dialog either starts
 * download and install or records the dismissal. When force_update is set, dismissal is blocked
 * both in the callback and in the dialog's properties. Level data comes from a LevelManager that
 * reads levels.json from assets and is bound into the repository.
 */
package com.galsatec.chromixblocks.UI.Screen

import android.content.pm.PackageManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Level.LevelManager
import com.galsatec.chromixblocks.Service.UpdateChecker
import com.galsatec.chromixblocks.Service.VersionCheckResponse
import com.galsatec.chromixblocks.UI.Theme.AppColors

@Composable
fun ContentView(repository: GameRepository) {
    val navController = rememberNavController()
    val context = LocalContext.current
    val assets = context.assets

    // 创建关卡管理器
    val levelManager = remember {
        // The lambda is passed instead of an open stream, so the asset is opened only when
        // LevelManager invokes it; remember keeps one instance across recompositions.
        LevelManager {
            assets.open("levels.json")
        }
    }
    // This runs on every recomposition of ContentView, each time binding the same remembered
    // LevelManager.
    repository.bindLevelManager(levelManager)

    // 版本更新检查
    val updateChecker = remember { UpdateChecker(context) }
    var updateInfo: VersionCheckResponse? by remember { mutableStateOf(null) }
    var showUpdateDialog by remember { mutableStateOf(false) }
    val currentVersionCode = remember {
        // The version code is computed once; if the package lookup throws NameNotFoundException,
        // the check compares against 1.
        try { context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt() }
        catch (_: PackageManager.NameNotFoundException) { 1 }
    }

    // 启动时检查更新
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when ContentView enters composition; each early return
        // leaves the dialog hidden, e.g. when shouldCheck is false or check returns null.
        if (!updateChecker.shouldCheck()) return@LaunchedEffect
        val info = updateChecker.check(currentVersionCode) ?: return@LaunchedEffect
        // Example: if the latest version_code is 12 and 12 was dismissed earlier, wasDismissed(12)
        // is true and no dialog shows, even though update_available is true.
        if (info.update_available && !updateChecker.wasDismissed(info.latest.version_code)) {
            updateInfo = info
            showUpdateDialog = true
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        NavHost(navController = navController, startDestination = "home") {
            // Each route factory is called while the graph is built, and its result is cast to the
            // content type that composable expects; a result of another type would throw
            // ClassCastException here.
            composable("home", content = HomeRoute(repository, navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            composable("levels", content = LevelsRoute(repository, navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            composable("shop", content = ShopRoute(repository, navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            composable("settings", content = SettingsRoute(navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            composable("achievements", content = AchievementsRoute(repository, navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            composable("rules", content = RulesRoute(navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            composable("leaderboard", content = LeaderboardRoute(repository, navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            composable("privacy", content = PrivacyPolicyRoute(navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            composable("whats_new", content = WhatsNewRoute(navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            composable("onboarding", content = OnboardingRoute(navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            // "{levelId}" is a path placeholder, so a destination such as "game/3" matches this
            // route and carries "3" in the back stack entry's arguments.
            composable("game/{levelId}", content = GameRoute(repository, navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
            composable("treasure/{levelId}", content = TreasureRoute(repository, navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        }

        // 版本更新对话框
        if (showUpdateDialog && updateInfo != null) {
            // updateInfo is a delegated var, so it cannot be smart-cast; copying it into info
            // gives both callbacks the same response.
            val info = updateInfo!!
            // onUpdate hides the dialog before handing the URL and version name to
            // downloadAndInstall; for a forced update, onDismiss does nothing, so the dialog stays
            // open until onUpdate runs.
            UpdateDialog(
                versionName = info.latest.version_name,
                releaseNotes = info.latest.release_notes,
                forceUpdate = info.force_update,
                onUpdate = {
                    showUpdateDialog = false
                    updateChecker.downloadAndInstall(info.latest.download_url, info.latest.version_name)
                },
                onDismiss = {
                    if (!info.force_update) {
                        // Storing this version code makes later startup checks skip this exact
                        // version, while a higher version code would still show the dialog.
                        updateChecker.dismissVersion(info.latest.version_code)
                        showUpdateDialog = false
                    }
                },
            )
        }
    }
}

@Composable
private fun UpdateDialog(
    versionName: String,
    releaseNotes: String,
    forceUpdate: Boolean,
    onUpdate: () -> Unit,
    onDismiss: () -> Unit,
) {
    // For a forced update, back press and outside clicks are disabled and onDismissRequest is also
    // guarded, so the window itself never calls onDismiss.
    Dialog(
        onDismissRequest = { if (!forceUpdate) onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = !forceUpdate,
            dismissOnClickOutside = !forceUpdate,
        ),
    ) {
        // UpdateDialogContent builds the body and receives forceUpdate and both callbacks; its
        // result is cast to a plain composable lambda for Surface.
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = AppColors.darkCard,
            content = UpdateDialogContent(versionName, releaseNotes, onUpdate, forceUpdate, onDismiss) as @Composable () -> Unit,
        )
    }
}
