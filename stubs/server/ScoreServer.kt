package stubs.server

import com.galsatec.chromixblocks.Service.LeaderboardEntry
import com.galsatec.chromixblocks.Service.LeaderboardResponse
import com.galsatec.chromixblocks.Service.NameCheckResponse
import com.galsatec.chromixblocks.Service.RankResponse
import com.galsatec.chromixblocks.Service.ScorePayload
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the game's score server (LeaderboardService talks to it; the real one is not
 * rebuilt). Keeps each player's name and totals in memory and answers
 *   GET  /api/check_name?name=&player_id=   a name is available unless another player holds it
 *   GET  /api/leaderboard?board=&limit=     board = stars | score | level, best first
 *   GET  /api/rank?player_id=&board=        1 + players ahead, and the board's size
 *   POST /api/submit                        ScorePayload JSON; signature = hex SHA-256 of
 *                                           "player_id:total_stars:high_score:max_level:timestamp"
 */
class ScoreServer(port: Int = 0) : StandInServer(port) {
    private val players = ConcurrentHashMap<String, LeaderboardEntry>()
    private val boards = mapOf<String, (LeaderboardEntry) -> Int>(
        "stars" to { it.total_stars }, "score" to { it.high_score }, "level" to { it.max_level }
    )

    init {
        server.createContext("/api/check_name") { exchange ->
            val query = query(exchange)
            val taken = players.values.any { it.player_name.equals(query["name"], ignoreCase = true) && it.player_id != query["player_id"] }
            respond(exchange, 200, Json.encodeToString(NameCheckResponse(!taken, if (taken) "taken" else null)))
        }
        server.createContext("/api/leaderboard") { exchange ->
            val query = query(exchange)
            val value = boards[query["board"]]
            if (value == null) return@createContext respond(exchange, 400, "unknown board")
            val entries = players.values.sortedByDescending(value).take(query["limit"]?.toInt() ?: 50)
            respond(exchange, 200, Json.encodeToString(LeaderboardResponse(query["board"]!!, entries)))
        }
        server.createContext("/api/rank") { exchange ->
            val query = query(exchange)
            val value = boards[query["board"]]
            val player = players[query["player_id"]]
            if (value == null || player == null) return@createContext respond(exchange, 404, "no rank")
            val rank = 1 + players.values.count { value(it) > value(player) }
            respond(exchange, 200, Json.encodeToString(RankResponse(rank, players.size, player)))
        }
        server.createContext("/api/submit") { exchange ->
            val payload = Json.decodeFromString<ScorePayload>(exchange.requestBody.readBytes().decodeToString())
            val text = with(payload) { "$player_id:$total_stars:$high_score:$max_level:$timestamp" }
            val expected = sha256Hex(text.toByteArray())
            if (payload.signature != expected) return@createContext respond(exchange, 403, "bad signature")
            players[payload.player_id] = with(payload) { LeaderboardEntry(player_id, player_name, total_stars, high_score, max_level) }
            respond(exchange, 200, "{\"ok\":true}")
        }
        start()
    }
}
