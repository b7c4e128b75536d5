package com.galsatec.chromixblocks

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ScoreServer
import stubs.server.UpdateServer
import java.io.File
import java.time.Duration

/**
 * Not a test: the README's start command. Starts the stand-in servers, points the app at them,
 * starts the manifest's MAIN/LAUNCHER activity as a launcher would under Robolectric and plays a
 * script, printing the texts on screen and saving PNGs. Its name is outside Surefire's default
 * includes, so `mvn test` skips it. Run it with
 *   mvn -B -ntp test -Dtest=PhoneAppLauncher -Dlauncher.script='tree;shot:home'   or   tools/launch.sh 'tree;shot:home'
 * (-Dlauncher.update=<version code>: the stand-in update server offers that version)
 * Steps (separated by ';'): click:<text or content description>, wait:<ms>, back, shot:<name>, tree (texts on screen)
 * This class runs on Robolectric's default screen (LAUNCHER_SCREEN=default, -Dtest=AppLauncher), where a
 * text field in a dialog settles (Robolectric issue 8460 stalls it under a width/height qualifier);
 * PhoneAppLauncher runs on a 411x891 dp phone screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
open class AppLauncher {
    /**
     * The rule only finds and drives nodes; ActivityScenario starts the activity, which is why the
     * rule is the empty kind.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun run() {
        // setPackage limits the query to this app's own activities; if several qualify, the first
        // one is used.
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(query, 0).firstOrNull()?.activityInfo
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        val outDir = File(System.getProperty("launcher.out", "target/launcher")).apply { mkdirs() }
        val script = System.getProperty("launcher.script", "tree;shot:start")
        // The default offer equals this code, so the update server offers nothing newer.
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
        // the update server offers -Dlauncher.update=<version code>; by default nothing newer
        val offered = System.getProperty("launcher.update")?.toInt() ?: installed
        // Both servers are closed by use once the script ends, even when a step throws.
        ScoreServer().use { scores -> UpdateServer(offered, "$offered.0", ByteArray(0)).use { updates ->
            System.setProperty("chromixblocks.leaderboard.url", scores.url)
            System.setProperty("chromixblocks.update.url", updates.url)
            println("launcher: stand-in score server ${scores.url}, update server ${updates.url} (offers $offered, installed $installed)")
            println("launcher: starting ${info.name}")
            play(Intent.makeMainActivity(ComponentName(info.packageName, info.name)), script, outDir)
        } }
    }

    private fun play(launch: Intent, script: String, outDir: File) {
        ActivityScenario.launch<MainActivity>(launch).use { scenario ->
            // let it settle: the update check at start runs on a background thread
            val updatePrefs = context.getSharedPreferences("update_prefs", Context.MODE_PRIVATE)
            // runCatching lets the script go on even if no check is recorded within 5 s.
            runCatching { rule.waitUntil(5_000) { updatePrefs.contains("last_check_time") } }
            rule.waitForIdle()
            // Empty steps, for example from ";;" or a trailing ";", are skipped.
            for (step in script.split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
                // The argument is everything after the first ':', so "click:a:b" clicks "a:b"; a
                // step with no ':' gets "".
                val arg = step.substringAfter(':', "")
                when (step.substringBefore(':')) {
                    "click" -> {
                        // The exact text wins; the content description is tried only when no node
                        // shows that text.
                        val node = if (rule.onAllNodesWithText(arg).fetchSemanticsNodes().isNotEmpty()) {
                            rule.onNodeWithText(arg)
                        } else {
                            rule.onNodeWithContentDescription(arg)
                        }
                        // below the fold: bring it into view first where a scrolling container holds it
                        if (runCatching { node.assert(hasAnyAncestor(hasScrollAction())) }.isSuccess) node.performScrollTo()
                        node.performClick()
                    }
                    "wait" -> {
                        // The main looper and the Compose clock are separate, so both advance. A
                        // non-numeric wait throws here.
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLong()))
                        rule.mainClock.advanceTimeBy(arg.toLong())
                        // the same time for background work (the stand-in servers' answers), whose results the idle below picks up
                        Thread.sleep(arg.toLong())
                    }
                    "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                    // one root per window: the activity, then any dialog
                    "tree" -> rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEachIndexed { window, root ->
                        println("launcher: window $window: " + texts(root).joinToString(" | "))
                    }
                    "shot" -> scenario.onActivity { activity ->
                        println("launcher: saved " + ScreenCapture.save(ScreenCapture.screen(activity), File(outDir, "$arg.png")).absolutePath)
                    }
                    else -> error("unknown launcher step: $step")
                }
                // The next step then sees the settled result of this one.
                rule.waitForIdle()
            }
        }
    }

    /**
     * Depth-first, with a node's own texts before its children's; descriptions go in brackets to
     * tell them apart from text.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" } +
            node.children.flatMap { texts(it) }
}

/** The launcher on a 411x891 dp phone screen: tools/launch.sh runs this one unless LAUNCHER_SCREEN=default. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PhoneAppLauncher : AppLauncher()
