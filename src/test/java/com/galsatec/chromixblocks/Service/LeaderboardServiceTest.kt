/*
 * Runs the suspend calls of LeaderboardService in runBlocking against a local ScoreServer, whose
 * URL each test reads from chromixblocks.leaderboard.url. The player's identity is kept in
 * leaderboard_prefs. A new service on the same context is the same player, while clearing those
 * prefs first makes the next service another player.
 */
package com.galsatec.chromixblocks.Service

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ScoreServer
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class LeaderboardServiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = ScoreServer().also { System.setProperty("chromixblocks.leaderboard.url", it.url) }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("chromixblocks.leaderboard.url")
    }

    /** Another install: a fresh player id. */
    private fun otherPlayer(): LeaderboardService {
        context.getSharedPreferences("leaderboard_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        return LeaderboardService(context)
    }

    @Test
    fun nameIsAvailableUntilAnotherPlayerHoldsIt() = runBlocking {
        val first = LeaderboardService(context)
        assertTrue(first.checkNameAvailability("Ann & Bo"))
        assertFalse(first.hasSetName)
        // Setting playerName is what turns hasSetName true.
        first.playerName = "Ann & Bo"
        assertTrue(first.hasSetName)
        assertTrue(first.submitScore(1, 100, 1))
        // the holder keeps it available to itself
        assertTrue(first.checkNameAvailability("Ann & Bo"))

        assertFalse(otherPlayer().checkNameAvailability("Ann & Bo"))
    }

    @Test
    fun submittedTotalsComeBackOnEachBoardBestFirstWithRank() = runBlocking {
        val rival = LeaderboardService(context).apply { playerName = "Rival" }
        // The arguments are stars, score and level, as the boards below read them back: Rival 20,
        // 500, 7 and Me 10, 900, 3.
        assertTrue(rival.submitScore(20, 500, 7))
        val me = otherPlayer().apply { playerName = "Me" }
        assertTrue(me.submitScore(10, 900, 3))

        // a new instance (next app start) keeps the player's id
        val again = LeaderboardService(context)
        val boards = mapOf("stars" to listOf(20, 10), "score" to listOf(900, 500), "level" to listOf(7, 3))
        // Me ranks 2nd on stars and on level and 1st on score, out of 2 players.
        val myRanks = mapOf("stars" to 2, "score" to 1, "level" to 2)
        for ((board, values) in boards) {
            val entries = again.fetchLeaderboard(board)!!.entries
            assertEquals(values, entries.map { mapOf("stars" to it.total_stars, "score" to it.high_score, "level" to it.max_level)[board] })
            val rank = again.fetchRank(board)!!
            assertEquals(myRanks[board], rank.rank)
            assertEquals(2, rank.total)
            assertEquals("Me", rank.player!!.player_name)
        }
    }

    @Test
    fun withoutServerCallsFailAsCallersExpect() = runBlocking {
        // Binding port 0 and then closing the socket leaves a local port with nothing listening.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("chromixblocks.leaderboard.url", "http://127.0.0.1:$closedPort")
        val service = LeaderboardService(context)
        // When calls fail the name counts as available, both fetches give null and the submit
        // gives false.
        assertTrue(service.checkNameAvailability("Anyone"))
        assertNull(service.fetchLeaderboard("stars"))
        assertNull(service.fetchRank("stars"))
        assertFalse(service.submitScore(1, 2, 3))
    }
}
