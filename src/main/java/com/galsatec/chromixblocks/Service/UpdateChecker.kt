package com.galsatec.chromixblocks.Service

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import app.api.model.DownloadCompleteReceiver
import app.api.model.UpdateConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Update check against the update server, dismissed versions in prefs "update_prefs", and the
 * download and install of a newer APK. The server URL is read from the system property
 * `chromixblocks.update.url` at each call, else the default host.
 */
class UpdateChecker(context: Context) {
    private val config = UpdateConfig(context)

    /** At most one check every 4 hours. */
    fun shouldCheck(): Boolean =
        System.currentTimeMillis() - config.prefs.getLong("last_check_time", 0) > 4 * 60 * 60 * 1000

    /** The server's answer for the installed [versionCode]; null when the request or the parse fails. */
    suspend fun check(versionCode: Int): VersionCheckResponse? = withContext(Dispatchers.IO) {
        try {
            val baseUrl = System.getProperty("chromixblocks.update.url") ?: "https://api.scoreboard.example"
            val body = request("$baseUrl/api/version?version_code=$versionCode")
            config.lazyClient.value.decodeFromString<VersionCheckResponse>(body).also {
                config.prefs.edit().putLong("last_check_time", System.currentTimeMillis()).apply()
            }
        } catch (e: Exception) {
            null
        }
    }

    fun wasDismissed(code: Int): Boolean = config.prefs.getInt("dismissed_version_code", 0) >= code

    fun dismissVersion(code: Int) {
        config.prefs.edit().putInt("dismissed_version_code", code).apply()
    }

    /** Downloads the APK into public Downloads; DownloadCompleteReceiver starts the installer when it is done. */
    fun downloadAndInstall(url: String, versionName: String) {
        val update = "ChromixBlocks-$versionName.apk"
        val pack = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), update)
        if (pack.exists()) {
            pack.delete()
        }

        val request = DownloadManager.Request(Uri.parse(url))
        request.setTitle("ChromixBlocks $versionName")
        request.setDescription("Downloading update...")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, update)
        request.setMimeType("application/vnd.android.package-archive")
        val manager = config.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = manager.enqueue(request)

        // The completion broadcast comes from the download provider, another app: since API 34 a
        // RECEIVER_NOT_EXPORTED receiver never gets it.
        config.context.registerReceiver(
            DownloadCompleteReceiver(id, config, update),
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            Context.RECEIVER_EXPORTED
        )
    }
}
