/*
 * Serves as a no-argument callback in two modes: mode 0 downloads the offered APK through the
 * system DownloadManager and registers a completion receiver, and mode 1 stores the offered
 * version code as dismissed. The public constructors differ only in parameter order, which selects
 * the mode. The dismissed code written here is what the update check compares against.
 */
package app.screens

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.compose.runtime.MutableState
import app.api.model.DownloadCompleteReceiver
import app.api.model.UpdateConfig
import app.api.model.VersionCheckResponse
import java.io.File

class UpdateDialogAction private constructor(
    private val mode: Int,
    private val env: UpdateConfig,
    private val status: VersionCheckResponse,
    private val loading: MutableState<Boolean>

) : () -> Unit {
    // Starts the download of the latest version
    constructor(
        env: UpdateConfig,
        status: VersionCheckResponse,
        loading: MutableState<Boolean>
    ) : this(0, env, status, loading)

    // Remembers the offered version as dismissed, unless the update is forced
    constructor(
        status: VersionCheckResponse,
        env: UpdateConfig,
        loading: MutableState<Boolean>
    ) : this(1, env, status, loading)

    override fun invoke() {
        // For a forced update, the dismiss path records nothing and leaves the loading flag as it
        // was.
        if (mode != 0) {
            if (!status.forceUpdate) {
                val code = status.latest.versionCode
                this.env.prefs.edit().putInt("dismissed_version_code", code).apply()
                loading.value = false
            }
            return
        }

        loading.value = false

        val display = status.latest
        val url = display.downloadUrl

        val version = display.versionName
        // For version name 1.4.0, the file is ChromixBlocks-1.4.0.apk, and the same name goes to
        // the receiver.
        val update = "ChromixBlocks-$version.apk"

        val directory = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        val pack = File(directory, update)

        if (pack.exists()) {
            pack.delete()
        }

        val request = DownloadManager.Request(Uri.parse(url))
        request.setTitle("ChromixBlocks $version")
        request.setDescription("Downloading update...")

        request.setNotificationVisibility(
            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
        )

        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            update
        )

        request.setMimeType("application/vnd.android.package-archive")
        val context = this.env.context
        @Suppress("LocalVariableName")
        val MANAGER =
            Context.DOWNLOAD_SERVICE
        val service = context.getSystemService(MANAGER)
        val manager = service as DownloadManager

        // The returned id identifies this download and is passed to the receiver.
        val id = manager.enqueue(request)

        val receiver = DownloadCompleteReceiver(
            id,
            this.env,
            update
        )

        // RECEIVER_NOT_EXPORTED stops other apps from sending this broadcast to the receiver; the
        // suppression covers the constant being newer than some supported API levels.
        @Suppress("InlinedApi")
        context.registerReceiver(
            receiver,
            IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE
            ),
            Context.RECEIVER_NOT_EXPORTED
        )
    }
}
