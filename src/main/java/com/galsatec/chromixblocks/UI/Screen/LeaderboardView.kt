package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.screens.NameAvailabilityCheck
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Service.LeaderboardService
import com.galsatec.chromixblocks.UI.Theme.AppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The score server's boards (stars, score, level), the player's rank on the chosen one, and the
 * name dialog on a first visit or when the player edits the name.
 */
@Composable
fun LeaderboardView(repository: GameRepository, onBack: () -> Unit) {
    val service = repository.leaderboard
    var tab by remember { mutableStateOf(BoardTab.STARS) }
    // Saving a new name changes this key, so the board loads again with the name.
    var playerName by remember { mutableStateOf(service.playerName) }
    // This is read once, on the first composition. The dialog opens by itself only when the
    // service has no name yet; after that it opens from the edit button.
    var showNameDialog by remember { mutableStateOf(!service.hasSetName) }
    val rows = remember { mutableStateOf(emptyList<EntryUi>()) }
    // -1 until a load sets it; the rank line shows "Rank —" for any value below 1.
    val rank = remember { mutableStateOf(-1) }
    val personal = remember { mutableStateOf(0) }
    // Starts true so the spinner, not an empty list, shows until the first load finishes.
    val loading = remember { mutableStateOf(true) }

    // LaunchedEffect cancels the running load and starts a new one whenever the tab or the saved
    // name changes.
    LaunchedEffect(tab, playerName) {
        loadBoard(repository, service, tab, rows, rank, personal, loading)
    }

    HubScreen("Leaderboard", onBack) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One equal-width pill per BoardTab entry. The label is the key with its first
            // character upper-cased, e.g. "abc" reads "Abc".
            BoardTab.entries.forEach { entry ->
                Surface(
                    onClick = { tab = entry },
                    shape = RoundedCornerShape(999.dp),
                    color = if (entry == tab) AppColors.accentPurple else AppColors.darkCard,
                    modifier = Modifier.weight(1f)
                ) {
                    Row(modifier = Modifier.padding(vertical = 10.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                        Icon(entry.icon, contentDescription = null, tint = AppColors.accentGold, modifier = Modifier.size(16.dp))
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(entry.key.replaceFirstChar { it.uppercase() }, color = AppColors.text, fontSize = 14.sp)
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))

        Surface(shape = RoundedCornerShape(16.dp), color = AppColors.darkCard, modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(playerName, color = AppColors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        IconButton(onClick = { showNameDialog = true }) {
                            Icon(Icons.Filled.Edit, contentDescription = "Edit name", tint = AppColors.textMuted, modifier = Modifier.size(18.dp))
                        }
                    }
                    // -1: the server gave no rank and the player is not on the board.
                    Text(if (rank.value > 0) "Rank #${rank.value}" else "Rank —", color = AppColors.textMuted, fontSize = 13.sp)
                }
                Icon(tab.icon, contentDescription = null, tint = AppColors.accentGold, modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(4.dp))
                // The player's own figure for the chosen tab, worked out locally in loadBoard and
                // not read from the server rows.
                Text(personal.value.toString(), color = AppColors.accentGold, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
        }
        Spacer(modifier = Modifier.height(12.dp))

        // The list is replaced by the spinner during every load, including tab switches, because
        // loadBoard sets loading first.
        if (loading.value) {
            Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AppColors.accentGold)
            }
        } else {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(rows.value) { entry -> EntryRow(entry, tab) }
            }
        }
    }

    // onConfirm writes the name to the service before changing playerName. The key change then
    // restarts the load, which already reads the new name for the player's own row.
    if (showNameDialog) {
        NicknameDialog(
            service = service,
            onConfirm = { name ->
                service.playerName = name
                playerName = name
                showNameDialog = false
            },
            onDismiss = { showNameDialog = false },
        )
    }
}

/** One board row: a trophy for the top three ranks, else the number; the player's own row stands out. */
@Composable
private fun EntryRow(entry: EntryUi, tab: BoardTab) {
    // Gold, silver-grey and orange tint the trophies for ranks 1 to 3; other ranks use the plain
    // text colour.
    val rankColor = when (entry.rank) {
        1 -> AppColors.accentGold
        2 -> Color(0xFFB0BEC5)
        3 -> Color(0xFFFFB74D)
        else -> AppColors.text
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (entry.isLocal) AppColors.accentPurple.copy(alpha = 0.52f) else AppColors.darkCard.copy(alpha = 0.42f), RoundedCornerShape(12.dp))
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Ranks are list positions counted from 1, so this test matches the top three rows.
        if (entry.rank <= 3) {
            Icon(Icons.Filled.EmojiEvents, contentDescription = null, tint = rankColor, modifier = Modifier.size(18.dp))
        } else {
            Text(entry.rank.toString(), color = AppColors.text, fontSize = 14.sp)
        }
        Spacer(modifier = Modifier.width(12.dp))
        Text(entry.name, color = if (entry.isLocal) AppColors.accentGold else AppColors.text, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(tab.icon, contentDescription = null, tint = AppColors.accentGold, modifier = Modifier.size(14.dp))
            Text(entry.score.toString(), color = AppColors.accentGold, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** The tab's figure out of the three totals. */
private fun BoardTab.pick(totalStars: Int, highScore: Int, maxLevel: Int): Int = when (this) {
    BoardTab.STARS -> totalStars
    BoardTab.SCORE -> highScore
    BoardTab.LEVEL -> maxLevel
}

/**
 * Loads one board as the other build's page loader does (app/screens/PageLoader.kt): the player's
 * totals are submitted first, then the board is fetched, then the rank (from the server, else the
 * player's place in the list, else -1). An empty board or no server shows the player alone, rank 1.
 */
private suspend fun loadBoard(
    repository: GameRepository,
    service: LeaderboardService,
    tab: BoardTab,
    rows: MutableState<List<EntryUi>>,
    rank: MutableState<Int>,
    personal: MutableState<Int>,
    loading: MutableState<Boolean>,
) {
    // Set again on each reload so the spinner covers the whole submit-and-fetch sequence.
    loading.value = true
    val totalStars = repository.playerStats.totalStars
    // The best high score across all levels; 0 when no progress is stored.
    val highScore = repository.getAllProgress().maxOfOrNull { it.highScore } ?: 0
    val maxLevel = repository.getMaxCompletedLevel()
    val own = tab.pick(totalStars, highScore, maxLevel)

    // Submitting before the fetch lets the board fetched next already include the player's current
    // totals.
    service.submitScore(totalStars, highScore, maxLevel)

    // A null response and an empty list both fall through to the solo row below.
    val entries = service.fetchLeaderboard(tab.key)?.entries.orEmpty()
    if (entries.isNotEmpty()) {
        // Rank is the position in the server's order. The player's row shows the local name, so a
        // name saved moments ago shows even if the server row still has the old one.
        rows.value = entries.mapIndexed { i, e ->
            EntryUi(
                rank = i + 1,
                name = if (e.player_id == service.playerId) service.playerName else e.player_name,
                score = tab.pick(e.total_stars, e.high_score, e.max_level),
                isLocal = e.player_id == service.playerId,
            )
        }
        // Example: the server gives no rank and the player is the third row, so the rank is 3. If
        // the player is not in the list either, it is -1.
        rank.value = service.fetchRank(tab.key)?.rank
            ?: rows.value.indexOfFirst { it.isLocal }.let { if (it >= 0) it + 1 else -1 }
    } else {
        rows.value = listOf(EntryUi(rank = 1, name = service.playerName, score = own, isLocal = true))
        rank.value = 1
    }
    // Set from the local totals in both branches, so it matches what was just submitted.
    personal.value = own
    loading.value = false
}

/**
 * The name dialog. A first-time player cannot close it without a name: outside taps and Back
 * close it only once the service holds one, as its Cancel button does.
 */
@Composable
private fun NicknameDialog(service: LeaderboardService, onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    // An existing name is prefilled for editing. A first-time player starts with an empty field.
    val name = remember { mutableStateOf(if (service.hasSetName) service.playerName else "") }
    // null means no check result yet, which shows no border colour and keeps Confirm disabled.
    val available = remember { mutableStateOf<Boolean?>(null) }
    val errorMsg = remember { mutableStateOf<String?>(null) }
    val checking = remember { mutableStateOf(false) }
    val checkJob = remember { mutableStateOf<Job?>(null) }
    val body = NicknameDialogContent(onConfirm, service, onDismiss, available, scope, name, errorMsg, checking, checkJob)
    Dialog(onDismissRequest = { if (service.hasSetName) onDismiss() }) {
        // Called directly: the class's composable invoke has no bridge for a call through the
        // function type, so it cannot be handed over as the Surface's content.
        Surface(shape = RoundedCornerShape(20.dp), color = AppColors.darkCard) { body() }
    }
}

/**
 * Checks [name] with the server after a 400 ms pause (app/screens/NameAvailabilityCheck.kt); a
 * newer call cancels the pending one, so only the last name typed is checked.
 */
internal fun validateNickname(
    scope: CoroutineScope,
    available: MutableState<Boolean?>,
    errorMsg: MutableState<String?>,
    checking: MutableState<Boolean>,
    checkJob: MutableState<Job?>,
    service: LeaderboardService,
    name: String,
) {
    checkJob.value?.cancel()
    // Set at once, before the pause, so Confirm disables on the keystroke rather than when the
    // check starts.
    checking.value = true
    checkJob.value = scope.launch { NameAvailabilityCheck(service, name, available, errorMsg, checking) }
}
