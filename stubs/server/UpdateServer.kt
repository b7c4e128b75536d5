package stubs.server

import com.galsatec.chromixblocks.Service.VersionCheckResponse
import com.galsatec.chromixblocks.Service.VersionLatest
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Stand-in for the game's update server (UpdateChecker talks to it; the real one is not rebuilt).
 * Configured with the latest version and its APK bytes, it answers
 *   GET /api/version?version_code=N   VersionCheckResponse: update_available when N is older
 *   GET /download/<file>              the APK bytes
 */
class UpdateServer(
    private val versionCode: Int,
    private val versionName: String,
    private val apk: ByteArray,
    private val forceUpdate: Boolean = false,
    private val releaseNotes: String = "",
    port: Int = 0,
) : StandInServer(port) {
    init {
        server.createContext("/api/version") { exchange ->
            val current = query(exchange)["version_code"]?.toIntOrNull()
            if (current == null) return@createContext respond(exchange, 400, "version_code missing")
            val newer = versionCode > current
            val latest = VersionLatest(
                versionCode, versionName, "$url/download/ChromixBlocks-$versionName.apk", releaseNotes, apk.size.toLong(),
                sha256Hex(apk)
            )
            respond(exchange, 200, Json.encodeToString(VersionCheckResponse(newer, newer && forceUpdate, latest)))
        }
        server.createContext("/download/") { exchange ->
            respond(exchange, 200, apk, "application/vnd.android.package-archive")
        }
        start()
    }
}
