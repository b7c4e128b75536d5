/*
 * Draws the overlay that introduces a special block type: a dimmed scrim holding a card with the
 * type's icon, name, a looping demo and a hint. Three flags, handed to TripleFlagSequence in a
 * LaunchedEffect, drive the card's scale and fade and decide whether the demo and hint are shown.
 * Each demo keeps its own remembered state and passes it to one of the app.animation loops; what
 * it draws depends only on the values in that state. DemoTile, SpecialTile, StoneTile and
 * BlastGrid draw the demos' blocks.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.animation.BooleanBlinker
import app.animation.BooleanPairToggle
import app.animation.IndicatorPulse
import app.animation.ListSetCycle
import app.animation.ProgressLoop
import app.animation.SetCycle
import app.animation.SetCycleWithClear
import app.animation.SetFillIterator
import app.animation.TextMessageCycle
import app.animation.TripleFlagSequence
import com.galsatec.chromixblocks.Domain.Model.SpecialBlockType
import com.galsatec.chromixblocks.UI.Theme.AppColors

/**
 * Colours shared across demos; BombColor is both the bomb tutorial's accent and the fill of the
 * bomb tiles in the bomb and stone demos, so these stay matched.
 */
private val DemoPurple = Color(0xFF9C27B0)
private val DemoOrange = Color(0xFFFF9800)
private val BombColor = Color(0xFFFF6B35)
private val StoneGradient = listOf(Color(0xFF8D8D8D), Color(0xFF5C5C5C))
private val StoneMark = Color(0xFF6E6E6E)

/**
 * The first time a special block type shows up in a level: its icon and name, a small looping
 * demo and a hint. Taps on the scrim or on the button dismiss it.
 */
@Composable
fun SpecialBlockTutorial(type: SpecialBlockType, onDismiss: () -> Unit) {
    // Both when expressions here are exhaustive over SpecialBlockType, so a new type does not
    // compile until it has an accent here and an entry in the next when.
    val accent = when (type) {
        SpecialBlockType.BOMB -> BombColor
        SpecialBlockType.CROSS -> Color(0xFF4FC3F7)
        SpecialBlockType.LIGHTNING -> Color(0xFFFFEB3B)
        SpecialBlockType.WILD -> Color(0xFFE040FB)
        SpecialBlockType.MAGNET -> Color(0xFFEF5350)
        SpecialBlockType.ICE -> Color(0xFF80DEEA)
        SpecialBlockType.STONE -> Color(0xFF9E9E9E)
        SpecialBlockType.CHAIN -> Color(0xFFBDBDBD)
        SpecialBlockType.DOUBLE -> Color(0xFFFFD740)
        SpecialBlockType.TIMER -> Color(0xFFFF8A65)
    }
    // The triple destructures in order as icon, name and hint; icon and name head the card, and
    // the hint is shown with a 💡 prefix.
    val (icon, name, hint) = when (type) {
        SpecialBlockType.BOMB -> Triple("🔥", "Bomb", "Bomb clears blocks in a diamond area!")
        SpecialBlockType.CROSS -> Triple("✚", "Cross", "Cross clears the entire row and column!")
        SpecialBlockType.LIGHTNING -> Triple("⚡", "Lightning", "Lightning zaps random same-colored blocks!")
        SpecialBlockType.WILD -> Triple("★", "Wild", "Wild matches with any adjacent color!")
        SpecialBlockType.MAGNET -> Triple("🧲", "Magnet", "Magnet pulls and absorbs nearby blocks!")
        SpecialBlockType.ICE -> Triple("❄", "Ice", "Clear adjacent blocks to thaw the ice!")
        SpecialBlockType.STONE -> Triple("■", "Stone", "Only special blocks can destroy stone!")
        SpecialBlockType.CHAIN -> Triple("🔗", "Chain", "Clear next to chain to unlock it!")
        SpecialBlockType.DOUBLE -> Triple("×2", "Double", "Double scores mean faster level completion!")
        SpecialBlockType.TIMER -> Triple("⏱", "Timer", "Merge quickly before time runs out!")
    }
    // All three start false, so the card first composes at scale 0.8 and alpha 0, with no demo or
    // hint.
    val contentShown = remember { mutableStateOf(false) }
    val demoShown = remember { mutableStateOf(false) }
    val hintShown = remember { mutableStateOf(false) }
    // Keyed on Unit, the effect starts once while this tutorial stays composed and is cancelled
    // when it leaves; a new type passed in does not restart it.
    LaunchedEffect(Unit) { TripleFlagSequence(contentShown, demoShown, hintShown) }
    // spring(0.7f, 400f) has a damping ratio below 1 and a stiffness of 400, so the scale goes
    // from 0.8 to 1 with a slight overshoot, while the alpha takes a 400 ms tween.
    val contentScale by animateFloatAsState(if (contentShown.value) 1f else 0.8f, spring(0.7f, 400f), label = "contentScale")
    val contentAlpha by animateFloatAsState(if (contentShown.value) 1f else 0f, tween(400), label = "contentAlpha")

    // The scrim covers the whole screen; its clickable has no ripple and dismisses on any tap
    // outside the card.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onDismiss),
        contentAlignment = Alignment.Center
    ) {
        // The card's own clickable does nothing and shows no ripple; it keeps taps on the card
        // from reaching the scrim, so inside the card only the button dismisses.
        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .graphicsLayer {
                    // graphicsLayer comes before clip, background and border, so scale and fade
                    // apply to the whole card, border included, without changing its laid-out
                    // size.
                    scaleX = contentScale
                    scaleY = contentScale
                    alpha = contentAlpha
                }
                .clip(RoundedCornerShape(24.dp))
                .background(AppColors.darkCard)
                .background(Brush.verticalGradient(listOf(accent.copy(alpha = 0.15f), AppColors.darkCard, AppColors.darkSurface)))
                .border(1.dp, accent.copy(alpha = 0.3f), RoundedCornerShape(24.dp))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(icon, fontSize = 28.sp)
                Spacer(modifier = Modifier.width(10.dp))
                Text(name, color = AppColors.text, fontSize = 26.sp, fontWeight = FontWeight.ExtraBold)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The demo box is composed only once demoShown is true, so the demo's state and effect
            // start then, not when the card first appears.
            if (demoShown.value) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(140.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(AppColors.darkBackground.copy(alpha = 0.8f)),
                    contentAlignment = Alignment.Center
                ) {
                    SpecialBlockDemo(type)
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            if (hintShown.value) {
                val hintAlpha by animateFloatAsState(1f, tween(300), label = "hintAlpha")
                Text(
                    "💡 $hint",
                    modifier = Modifier
                        .alpha(hintAlpha)
                        .background(AppColors.accentGold.copy(alpha = 0.1f), RoundedCornerShape(10.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = AppColors.accentGold.copy(alpha = 0.9f),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Button(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = accent)
            ) { Text("Got it!", color = AppColors.darkBackground, fontWeight = FontWeight.Bold) }
        }
    }
}

// Each demo keeps its own state, so switching type starts the new demo from its beginning.
@Composable
private fun SpecialBlockDemo(type: SpecialBlockType) {
    when (type) {
        SpecialBlockType.BOMB -> BombDemo()
        SpecialBlockType.CROSS -> CrossDemo()
        SpecialBlockType.LIGHTNING -> LightningDemo()
        SpecialBlockType.WILD -> WildDemo()
        SpecialBlockType.MAGNET -> MagnetDemo()
        SpecialBlockType.ICE -> IceDemo()
        SpecialBlockType.STONE -> StoneDemo()
        SpecialBlockType.CHAIN -> ChainDemo()
        SpecialBlockType.DOUBLE -> DoubleDemo()
        SpecialBlockType.TIMER -> TimerDemo()
    }
}

/**
 * A plain coloured tile of size dp with 4 dp corners; alpha and scale affect drawing only, so a
 * faded or shrunk tile keeps its layout slot and its neighbours never shift.
 */
@Composable
private fun DemoTile(color: Color, size: Int = 22, alpha: Float = 1f, scale: Float = 1f) {
    Box(
        modifier = Modifier
            .size(size.dp)
            .graphicsLayer {
                // this. is needed because the alpha parameter would otherwise be resolved on the
                // left side; scaleX and scaleY have no such clash.
                this.alpha = alpha
                scaleX = scale
                scaleY = scale
            }
            .clip(RoundedCornerShape(4.dp))
            .background(color)
    )
}

/**
 * A coloured tile with a white symbol whose font size is 45 % of the tile: 9.9 sp at the default
 * 22, 11.7 sp at 26. It has no alpha, so it can shrink but not fade.
 */
@Composable
private fun SpecialTile(color: Color, symbol: String, size: Int = 22, scale: Float = 1f) {
    Box(
        modifier = Modifier
            .size(size.dp)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clip(RoundedCornerShape(4.dp))
            .background(color),
        contentAlignment = Alignment.Center
    ) {
        Text(symbol, color = Color.White, fontSize = (size * 0.45f).sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * A stone block: gradient fill with a ✕ mark of markSize sp; Modifier.alpha comes before clip, so
 * the whole tile, mark included, fades.
 */
@Composable
private fun StoneTile(size: Int, markSize: Int, alpha: Float = 1f) {
    Box(
        modifier = Modifier
            .size(size.dp)
            .alpha(alpha)
            .clip(RoundedCornerShape(4.dp))
            .background(Brush.verticalGradient(StoneGradient)),
        contentAlignment = Alignment.Center
    ) {
        Text("✕", color = StoneMark, fontSize = markSize.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
private fun DemoCaption(text: String, color: Color = Color.White.copy(alpha = 0.7f)) {
    Text(text, color = color, fontSize = 12.sp, fontWeight = FontWeight.Medium)
}

/**
 * A 5 by 5 grid (cell index row * 5 + col) with the special tile in the centre: it grows from
 * step 1, and the cells in cleared shrink away.
 */
@Composable
private fun BlastGrid(colors: List<Color>, centerColor: Color, symbol: String, step: Int, cleared: Set<Int>) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        for (row in 0 until 5) {
            Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                for (col in 0 until 5) {
                    val index = row * 5 + col
                    val isCleared = index in cleared
                    // Index 12 is row 2, column 2, the centre; colors[12] is never drawn, because
                    // the special tile takes that cell.
                    if (index == 12) {
                        // Cleared wins over step: a cleared centre shrinks to 0.3 but, unlike the
                        // other cells, stays opaque because SpecialTile has no alpha.
                        SpecialTile(centerColor, symbol, scale = if (isCleared) 0.3f else if (step >= 1) 1.15f else 1f)
                    } else {
                        // colors needs at least 25 entries; a cleared cell is both hidden and
                        // shrunk, yet still takes its 22 dp slot.
                        DemoTile(colors[index], alpha = if (isCleared) 0f else 1f, scale = if (isCleared) 0.3f else 1f)
                    }
                }
            }
        }
    }
}

@Composable
private fun BombDemo() {
    val r = Color.Red; val g = Color.Green; val b = Color.Blue; val p = DemoPurple
    // Row-major, five per row; entry 12, DemoOrange, sits under the bomb tile and never shows.
    val colors = listOf(b, g, r, p, b, g, r, b, g, r, p, b, DemoOrange, g, p, r, g, b, r, b, b, p, g, r, g)
    // The diamond of radius 2 around the centre.
    val blastCells = remember { (0 until 25).filter { Math.abs(it / 5 - 2) + Math.abs(it % 5 - 2) <= 2 }.toSet() }
    val step = remember { mutableIntStateOf(0) }
    val cleared = remember { mutableStateOf(emptySet<Int>()) }
    // SetCycle gets the 13-cell diamond, with rows of 1, 3, 5, 3 and 1 cells: cell 6 (row 1, col
    // 1) is at distance 1 + 1 = 2 and is included, while cell 4 (row 0, col 4) is at 2 + 2 = 4 and
    // stays out.
    LaunchedEffect(Unit) { SetCycle(blastCells, step, cleared) }
    BlastGrid(colors, BombColor, "💥", step.intValue, cleared.value)
}

@Composable
private fun CrossDemo() {
    val r = Color.Red; val g = Color.Green; val b = Color.Blue; val c = Color.Cyan
    val colors = listOf(g, r, b, g, r, b, g, r, g, b, r, b, c, r, g, g, r, b, g, r, b, g, r, b, g)
    // The middle row and the middle column.
    val crossCells = remember { (10..14).toSet() + (0 until 5).map { it * 5 + 2 } }
    val step = remember { mutableIntStateOf(0) }
    val cleared = remember { mutableStateOf(emptySet<Int>()) }
    // crossCells is 10 to 14 plus 2, 7, 12, 17 and 22; the set keeps 12 once, giving 9 cells.
    // Unlike the bomb demo, this one passes them to SetCycleWithClear.
    LaunchedEffect(Unit) { SetCycleWithClear(crossCells, step, cleared) }
    BlastGrid(colors, Color.Cyan, "✚", step.intValue, cleared.value)
}

@Composable
private fun LightningDemo() {
    val step = remember { mutableIntStateOf(0) }
    val cleared = remember { mutableStateOf(emptySet<Int>()) }
    val flashShown = remember { mutableStateOf(false) }
    // The lightning tile's size reads step, the flash glyph reads flashShown and the zapped reds
    // read cleared; all three are handed to SetFillIterator.
    LaunchedEffect(Unit) { SetFillIterator(step, flashShown, cleared) }
    // Four columns of three tiles (index column * 3 + position); the red ones are zapped.
    val columns = listOf(
        listOf(Color.Blue, Color.Blue), listOf(Color.Red, Color.Green, Color.Red),
        listOf(Color.Green, Color.Red, Color.Blue), listOf(Color.Red, Color.Blue, Color.Red)
    )
    Box(contentAlignment = Alignment.Center) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            columns.forEachIndexed { column, tiles ->
                Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    if (column == 0) SpecialTile(Color(0xFFFFEB3B), "⚡", 26, if (step.intValue >= 1) 1.15f else 1f)
                    // Column 0 begins with the lightning tile, which grows to 1.15 from step 1,
                    // and its two tiles take indices 1 and 2. Other columns use column * 3 +
                    // position, so column 2, position 1 gives 7. The reds sit at 3, 5, 7, 9 and
                    // 11.
                    tiles.forEachIndexed { position, color ->
                        val index = column * 3 + position + (if (column == 0) 1 else 0)
                        // Only a red tile whose index is in cleared turns invisible; any other
                        // index in cleared has no effect.
                        DemoTile(color, 26, alpha = if (color == Color.Red && index in cleared.value) 0f else 1f)
                    }
                }
            }
        }
        // The large ⚡ is drawn in the same Box after the row, so it overlays the tiles at the
        // centre.
        if (flashShown.value) {
            Text("⚡", fontSize = 50.sp, modifier = Modifier.alpha(0.9f))
        }
    }
}

/**
 * WildDemo is static: it has no state or effect, just five 30 dp tiles in one row.
 */
@Composable
private fun WildDemo() {
    // The wild tile (star on a rainbow) sits between two reds and two blues.
    Row(horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.CenterVertically) {
        DemoTile(Color.Red, 30)
        DemoTile(Color.Red, 30)
        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(Brush.sweepGradient(listOf(Color.Red, Color.Yellow, Color.Green, Color.Blue))),
            contentAlignment = Alignment.Center
        ) {
            Text("★", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
        DemoTile(Color.Blue, 30)
        DemoTile(Color.Blue, 30)
    }
}

@Composable
private fun MagnetDemo() {
    val cleared = remember { mutableStateOf(emptySet<Int>()) }
    val step = remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) { ListSetCycle(cleared, step) }
    // A 3 by 3 grid with the magnet at 4; only its four neighbours are pulled in.
    val colors = listOf(Color.Magenta, Color.Green, Color.Magenta, Color.Blue, null, Color.Yellow, Color.Magenta, DemoPurple, Color.Magenta)
    Column(verticalArrangement = Arrangement.spacedBy(3.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        for (row in 0 until 3) {
            Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
                for (col in 0 until 3) {
                    val index = row * 3 + col
                    val isCleared = index in cleared.value
                    val color = colors[index]
                    // The null entry marks the magnet cell. Odd indices 1, 3, 5 and 7 are the edge
                    // neighbours, the only tiles that can fade; the corners 0, 2, 6 and 8 ignore
                    // cleared.
                    when {
                        // A cleared magnet scales to 0 and vanishes; otherwise it grows to 1.15
                        // from step 1 on.
                        color == null -> SpecialTile(Color.Red, "🧲", 28, if (isCleared) 0f else if (step.intValue >= 1) 1.15f else 1f)
                        index % 2 == 1 -> DemoTile(color, 28, alpha = if (isCleared) 0f else 1f)
                        else -> DemoTile(color, 28)
                    }
                }
            }
        }
    }
}

/**
 * One 40 dp green tile under its ice: two or more layers tint it cyan at 0.5, one layer tints it
 * at 0.3, and zero or fewer leave it bare with no ❄.
 */
@Composable
private fun IceTile(layers: Int) {
    Box(
        modifier = Modifier.size(40.dp).clip(RoundedCornerShape(4.dp)).background(Color.Green),
        contentAlignment = Alignment.Center
    ) {
        if (layers > 0) {
            Box(modifier = Modifier.fillMaxSize().background(Color.Cyan.copy(alpha = if (layers >= 2) 0.5f else 0.3f)))
            Text("❄", color = Color.White.copy(alpha = 0.8f), fontSize = 16.sp)
        }
    }
}

@Composable
private fun IceDemo() {
    val step = remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) { IndicatorPulse(step) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Stages build left to right: step 0 shows the two-layer tile, step 1 adds an arrow and a
        // one-layer tile, and step 2 or more adds the bare green tile.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            IceTile(2)
            if (step.intValue >= 1) {
                Text("→", color = Color.White.copy(alpha = 0.6f), fontSize = 18.sp)
                IceTile(1)
            }
            if (step.intValue >= 2) {
                Text("→", color = Color.White.copy(alpha = 0.6f), fontSize = 18.sp)
                DemoTile(Color.Green, 40)
            }
        }
        DemoCaption(
            when (step.intValue) {
                0 -> "2 layers of ice"
                1 -> "Clear adjacent → 1 layer"
                else -> "Thawed! Now clearable"
            }
        )
    }
}

@Composable
private fun StoneDemo() {
    val bombShown = remember { mutableStateOf(false) }
    val stoneIntact = remember { mutableStateOf(true) }
    // bombShown and stoneIntact go to BooleanPairToggle; once stoneIntact is false, the tile fades
    // to 0.2 alpha instead of vanishing.
    LaunchedEffect(Unit) { BooleanPairToggle(bombShown, stoneIntact) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            StoneTile(40, 14, if (stoneIntact.value) 1f else 0.2f)
            if (bombShown.value) {
                Text("←", color = Color.White.copy(alpha = 0.6f), fontSize = 18.sp)
                SpecialTile(BombColor, "💥", 36)
            }
        }
        // Branch order matters: a broken stone reads "Stone destroyed!" whether or not the bomb
        // shows, and "Can't clear normally" appears only with the stone intact and no bomb.
        DemoCaption(
            when {
                bombShown.value && stoneIntact.value -> "Bomb can break stone!"
                !stoneIntact.value -> "Stone destroyed!"
                else -> "Can't clear normally"
            }
        )
    }
}

@Composable
private fun ChainDemo() {
    val locked = remember { mutableStateOf(true) }
    val step = remember { mutableIntStateOf(0) }
    // locked and step go to BooleanBlinker; the tile's overlay follows locked, and the arrow and
    // ticked tile follow step.
    LaunchedEffect(Unit) { BooleanBlinker(locked, step) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(40.dp).clip(RoundedCornerShape(4.dp)).background(Color.Blue), contentAlignment = Alignment.Center) {
                if (locked.value) {
                    Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)))
                    Text("🔗", fontSize = 18.sp)
                }
            }
            if (step.intValue >= 1) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("→", color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
                    Text("adjacent", color = Color.White.copy(alpha = 0.5f), fontSize = 10.sp)
                }
            }
            if (step.intValue >= 2) {
                Box(modifier = Modifier.size(40.dp).clip(RoundedCornerShape(4.dp)).background(Color.Blue), contentAlignment = Alignment.Center) {
                    Text("✓", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
        // The caption follows locked only, so it can read "Unlocked!" while step still hides the
        // ticked tile.
        DemoCaption(if (locked.value) "Locked – can't merge" else "Unlocked!")
    }
}

@Composable
private fun DoubleDemo() {
    val scoreText = remember { mutableStateOf("") }
    val scoreShown = remember { mutableStateOf(false) }
    // TextMessageCycle gets both states; the score line is composed only while scoreShown is true,
    // and scoreText starts empty.
    LaunchedEffect(Unit) { TextMessageCycle(scoreText, scoreShown) }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            DemoTile(Color.Blue, 30)
            DemoTile(Color.Blue, 30)
            Box(modifier = Modifier.size(30.dp).clip(RoundedCornerShape(4.dp)).background(Color.Blue), contentAlignment = Alignment.Center) {
                Text("×2", color = Color.Yellow, fontSize = 11.sp, fontWeight = FontWeight.ExtraBold)
            }
            DemoTile(Color.Blue, 30)
        }
        if (scoreShown.value) {
            Text(scoreText.value, color = AppColors.accentGold, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        DemoCaption("Double multiplies the score")
    }
}

@Composable
private fun TimerDemo() {
    val turnedToStone = remember { mutableStateOf(false) }
    val countdown = remember { mutableIntStateOf(5) }
    LaunchedEffect(Unit) { ProgressLoop(turnedToStone, countdown) }
    // urgent is true for any count of 2 or less while the tile is not stone, and it only turns the
    // caption red.
    val urgent = countdown.intValue <= 2 && !turnedToStone.value
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Once turnedToStone is true, a 50 dp StoneTile replaces the countdown tile, whatever
        // count remains.
        if (turnedToStone.value) {
            StoneTile(50, 18)
        } else {
            // The second background lays a faint red over the orange when the count is 2 or less;
            // above that it is transparent.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(DemoOrange)
                    .background(if (countdown.intValue <= 2) Color.Red.copy(alpha = 0.2f) else Color.Transparent),
                contentAlignment = Alignment.Center
            ) {
                Text(countdown.intValue.toString(), color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.ExtraBold)
            }
        }
        // Example: at count 3 the caption reads "Countdown: 3" in translucent white, at 2 it turns
        // red, and after turning to stone it reads "Turned to stone!" in the default colour.
        DemoCaption(
            if (turnedToStone.value) "Turned to stone!" else "Countdown: ${countdown.intValue}",
            if (urgent) Color.Red.copy(alpha = 0.8f) else Color.White.copy(alpha = 0.7f)
        )
    }
}
