package com.galsatec.chromixblocks.Service

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.UUID
import kotlin.random.Random

/**
 * Leaderboard client: the player's id and name in prefs, and the score server's name check,
 * boards, rank and score submission. The server URL is read from the system property
 * `chromixblocks.leaderboard.url` at each call, else the default host.
 */
class LeaderboardService(context: Context) {
    private val prefs = context.getSharedPreferences("leaderboard_prefs", Context.MODE_PRIVATE)
    private val json = Json { ignoreUnknownKeys = true }

    /** Made on first use and kept, so every submit and rank lookup names the same player. */
    val playerId: String by lazy {
        prefs.getString("player_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("player_id", it).apply() }
    }

    var playerName: String
        get() = prefs.getString("player_name", null) ?: "Player"
        set(value) = prefs.edit().putString("player_name", value).apply()

    val hasSetName: Boolean
        get() = prefs.contains("player_name")

    /** Any failure reports the name as available, so callers never block on it. */
    suspend fun checkNameAvailability(name: String): Boolean = withContext(Dispatchers.IO) {
        try {
            val body = request("${baseUrl()}/api/check_name?name=${URLEncoder.encode(name, "UTF-8")}&player_id=$playerId")
            json.decodeFromString<NameCheckResponse>(body).available
        } catch (e: Exception) {
            true
        }
    }

    /** Up to 50 entries of [board] ("stars", "score" or "level"), best first; null on any failure. */
    suspend fun fetchLeaderboard(board: String): LeaderboardResponse? = withContext(Dispatchers.IO) {
        try {
            json.decodeFromString<LeaderboardResponse>(request("${baseUrl()}/api/leaderboard?board=$board&limit=50"))
        } catch (e: Exception) {
            null
        }
    }

    /** This player's rank on [board]; null on any failure. */
    suspend fun fetchRank(board: String): RankResponse? = withContext(Dispatchers.IO) {
        try {
            json.decodeFromString<RankResponse>(request("${baseUrl()}/api/rank?player_id=$playerId&board=$board"))
        } catch (e: Exception) {
            null
        }
    }

    /** True once the server took the signed totals; false on any failure. */
    suspend fun submitScore(totalStars: Int, highScore: Int, maxLevel: Int): Boolean = withContext(Dispatchers.IO) {
        try {
            // The same timestamp goes into the signed text and the payload, so the server can rebuild the text.
            val timestamp = System.currentTimeMillis()
            val signature = sign("$playerId:$totalStars:$highScore:$maxLevel:$timestamp")
            val payload = ScorePayload(playerId, playerName, totalStars, highScore, maxLevel, timestamp, signature)
            request("${baseUrl()}/api/submit", json.encodeToString(payload))
            true
        } catch (e: Exception) {
            false
        }
    }

    /** Hex SHA-256 of [text]. */
    private fun sign(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun baseUrl() = System.getProperty("chromixblocks.leaderboard.url") ?: "https://api.scoreboard.example"

    companion object {
        private val adjectives = listOf("Swift", "Lucky", "Bright", "Brave", "Clever", "Cosmic", "Happy", "Mighty", "Quick", "Sunny")
        private val nouns = listOf("Fox", "Tiger", "Panda", "Falcon", "Dragon", "Otter", "Comet", "Wizard", "Ninja", "Rocket")

        /** An adjective, a noun and three digits, at most 15 characters. */
        fun generateRandomName(): String = adjectives.random() + nouns.random() + Random.nextInt(100, 1000)
    }
}

/** GET [url], or POST [body] as JSON when given; the response text. Throws on a failed request. */
internal fun request(url: String, body: String? = null): String {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    } finally {
        connection.disconnect()
    }
}
