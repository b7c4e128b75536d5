/*
 * Draws the level select screen inside HubScreen: a page header with previous and next arrows,
 * then a five-column grid built from the view model's levelItems, with a gift card slotted in
 * after each treasure level. Paging goes through LevelSelectViewModel, whose currentPage and
 * lastPage the header reads. Lock, star and completion data come from each item, while the
 * treasure open and claimed flags are read from the repository. Taps leave the screen only through
 * onGame and onTreasure.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.game.LevelSelectViewModel
import com.galsatec.chromixblocks.Data.GameRepository
import com.galsatec.chromixblocks.Domain.Engine.ScoreCalculator
import com.galsatec.chromixblocks.UI.Components.LevelCardView
import com.galsatec.chromixblocks.UI.Theme.AppColors

/**
 * The level grid, 100 levels a page, opening on the page of the next level to play. A level opens
 * once the one before it is completed; after each treasure level a gift card opens its treasure
 * once that level is completed, until the treasure is played.
 */
@Composable
fun LevelsView(
    repository: GameRepository,
    onBack: () -> Unit,
    onGame: (Int) -> Unit,
    onTreasure: (Int) -> Unit
) {
    // Built again each time the screen enters the composition, so stars and locks are fresh after a
    // game.
    val viewModel = remember { LevelSelectViewModel(repository) }
    // Reading intValue here subscribes the screen to the page state, so previousPage and nextPage
    // redraw both the header and the grid.
    val page = viewModel.currentPage.intValue
    val maxCompleted = repository.getMaxCompletedLevel()

    HubScreen("Levels", onBack) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            IconButton(onClick = viewModel::previousPage, enabled = page > 0) {
                Icon(Icons.Filled.ChevronLeft, contentDescription = "Previous page", tint = AppColors.textMuted)
            }
            // The page is zero-based: page 0 shows "1 – 100", page 2 shows "201 – 300".
            Text("${page * 100 + 1} – ${page * 100 + 100}", color = AppColors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            IconButton(onClick = viewModel::nextPage, enabled = page < viewModel.lastPage.intValue) {
                Icon(Icons.Filled.ChevronRight, contentDescription = "Next page", tint = AppColors.textMuted)
            }
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            for (info in viewModel.levelItems) {
                val levelId = info.level.levelId
                // Level and treasure cards use different key prefixes, so level 10 and the
                // treasure after it get the distinct keys level10 and treasure10.
                item(key = "level$levelId") {
                    LevelCardView(levelId, info.stars, info.isUnlocked, highlighted = false, completed = info.stars > 0, featured = info.pureCleared) {
                        if (info.isUnlocked) onGame(levelId)
                    }
                }
                if (ScoreCalculator.isTreasureLevel(levelId)) {
                    // Open once the player has completed this level or a later one; for example
                    // with maxCompleted 30, the treasure after level 20 is open and the one after
                    // level 40 is not.
                    val open = levelId <= maxCompleted
                    val claimed = repository.isTreasureClaimed(levelId)
                    item(key = "treasure$levelId") {
                        LevelCardView(levelId, 0, open, highlighted = true, completed = claimed, featured = false) {
                            // A tap does nothing on a locked or already claimed treasure.
                            if (open && !claimed) onTreasure(levelId)
                        }
                    }
                }
            }
        }
    }
}
