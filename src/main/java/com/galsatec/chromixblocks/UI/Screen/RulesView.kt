/*
 * Lays out the rules screen as a scrolling column of cards inside HubScreen, each card a
 * RuleSection with a gold title and bulleted lines, and ends with TreasureRulesCard. The rule text
 * is fixed. Only the Colours card reads game data, drawing one swatch and weight per BlockColor
 * entry, so rule changes in the engine need matching edits to these strings.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galsatec.chromixblocks.Domain.Model.BlockColor
import com.galsatec.chromixblocks.UI.Components.TreasureRulesCard
import com.galsatec.chromixblocks.UI.Theme.AppColors

/**
 * How the game plays, as the engine implements it, in short sections.
 */
@Composable
fun RulesView(onBack: () -> Unit) {
    HubScreen("Rules", onBack) {
        // The column scrolls here because HubScreen's own column does not, and six cards plus the
        // treasure card can be taller than the screen.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each string after the title becomes one bullet line, in the order given.
            RuleSection(
                "Overview",
                "Reach the level's target score before your moves run out (on timed levels, before the clock does).",
                "Some levels add goals: collect blocks of a colour or clear obstacles."
            )
            RuleSection(
                "Your Turn",
                "Tap a group of two or more touching blocks of the same colour to clear it; a single block does nothing.",
                "The tapped block comes back one colour higher; the rest fall and new blocks drop in from the top.",
                "Each tap uses one move."
            )
            // The trailing lambda fills RuleSection's extra slot, drawn under the bullet line.
            RuleSection(
                "Colours",
                "Each colour upgrades to the next, and higher colours are worth more:"
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.padding(vertical = 6.dp)) {
                    // Swatches follow the enum's declaration order, so adding a BlockColor adds a
                    // swatch here with no edit; each shows the colour's primary fill and its
                    // scoreWeight, for example x3 for a weight of 3.
                    BlockColor.entries.forEach { color ->
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Box(modifier = Modifier.size(20.dp).background(color.primary, RoundedCornerShape(5.dp)))
                            Text("x${color.scoreWeight}", color = AppColors.textMuted, fontSize = 9.sp)
                        }
                    }
                }
            }
            RuleSection(
                "Scoring",
                "A clear scores the number of blocks times the sum of their colour weights, times the level's multiplier.",
                "Every special block set off in the same tap adds half again; a double block doubles the clear.",
                "Tapping a rainbow group sets off rainbow bombs, each clearing the most common colour; clears of eight or more blocks start chain reactions."
            )
            RuleSection(
                "Special Blocks",
                "Bomb: clears everything within two steps. Cross: clears its row and column.",
                "Lightning: hits up to five more blocks of its colour. Magnet: clears its four neighbours.",
                "Wild: matches any colour. Double: doubles the score of its clear.",
                "Ice loses a layer and chains break when a block next to them clears. Stones clear only by bombs, crosses and earthquakes.",
                "Timer: counts down one step per tap and turns to stone at zero."
            )
            // As worked numbers for the stars line: with a target of 2000, two stars need 2500 and
            // three need 3000.
            RuleSection(
                "End of a Level",
                "Once the target is reached, the moves left become a bonus round for extra points.",
                "Stars: one at the target, two at 125 % of it, three at 150 %.",
                "Out of moves below the target, the level is lost."
            )
            TreasureRulesCard()
        }
    }
}

/**
 * Draws one rules card: the title in gold, every line prefixed with a bullet, then extra, which is
 * empty by default and used only by the Colours card.
 */
@Composable
private fun RuleSection(title: String, vararg lines: String, extra: @Composable () -> Unit = {}) {
    Surface(shape = RoundedCornerShape(16.dp), color = AppColors.darkCard, modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = AppColors.accentGold, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            // With no lines given, the card shows just the title and extra.
            lines.forEach { Text("• $it", color = AppColors.text, fontSize = 13.sp) }
            extra()
        }
    }
}
