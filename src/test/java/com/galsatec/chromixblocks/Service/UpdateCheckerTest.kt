/*
 * Tests UpdateChecker against a local UpdateServer that offers version code 5, name 1.5 and the
 * bytes in apk, reached through chromixblocks.update.url. It covers the check throttle and
 * dismissed versions kept across instances. It also covers the download, where the test does the
 * DownloadManager's part itself by writing the file and sending the completion broadcast, and then
 * expects an install intent through the app's FileProvider.
 */
package com.galsatec.chromixblocks.Service

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubs.server.UpdateServer
import java.io.File
import java.net.ServerSocket
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class UpdateCheckerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val apk = "apk bytes".toByteArray()
    private val server = UpdateServer(5, "1.5", apk).also { System.setProperty("chromixblocks.update.url", it.url) }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("chromixblocks.update.url")
    }

    @Test
    fun checkOffersNewerVersionAtMostEveryFourHours() = runBlocking {
        val checker = UpdateChecker(context)
        assertTrue(checker.shouldCheck())
        // The installed code 3 is below the offered 5, so an update is reported.
        val info = checker.check(3)!!
        assertTrue(info.update_available)
        assertEquals(5, info.latest.version_code)
        assertEquals("1.5", info.latest.version_name)
        assertFalse(checker.shouldCheck())

        // A successful check blocks the next one, yet check still runs when called directly: at
        // installed code 5 nothing is newer.
        assertFalse(checker.check(5)!!.update_available)
    }

    @Test
    fun withoutServerCheckGivesNullAndCountsNoCheck() = runBlocking {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("chromixblocks.update.url", "http://127.0.0.1:$closedPort")
        val checker = UpdateChecker(context)
        // A failed check returns null and leaves shouldCheck true, so the next start tries again.
        assertNull(checker.check(3))
        assertTrue(checker.shouldCheck())
    }

    @Test
    fun dismissedVersionAndOlderAreReportedDismissed() {
        val checker = UpdateChecker(context)
        assertFalse(checker.wasDismissed(5))
        checker.dismissVersion(5)
        // A new instance sees the dismissal, so it is stored; the newer 6 is not dismissed.
        assertTrue(UpdateChecker(context).wasDismissed(5))
        assertFalse(checker.wasDismissed(6))
    }

    @Test
    fun downloadCompletionStartsInstallerForDownloadedFile() = runBlocking {
        // as on a device, public Downloads lies under the external storage root (Robolectric puts them apart)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        val latest = UpdateChecker(context).check(3)!!.latest
        UpdateChecker(context).downloadAndInstall(latest.download_url, latest.version_name)

        val manager = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Exactly one download was enqueued, for the URL the server announced.
        assertEquals(1, manager.requestCount)
        val id = 0L // Robolectric numbers downloads from 0
        val request = shadowOf(manager.getRequest(id))
        assertEquals(latest.download_url, request.uri.toString())
        // what the download manager does: fetch the file to the requested place, then broadcast
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // Broadcast delivery is queued on the main looper, so idling it lets the completion
        // handling run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()

        val install = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // An APK view intent on a content URI from the fileprovider authority, with read
        // permission granted.
        assertEquals("com.galsatec.chromixblocks.fileprovider", install.data!!.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading the content URI returns the served APK bytes, so the URI points at the
        // downloaded file.
        assertArrayEquals(apk, context.contentResolver.openInputStream(install.data!!)!!.readBytes())
    }
}
