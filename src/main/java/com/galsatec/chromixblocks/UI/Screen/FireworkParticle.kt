package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.ui.graphics.Color

/**
 * Each particle belongs to a burst by burstIndex and starts after delay.
 */
internal data class FireworkParticle(
    val burstIndex: Int,
    val centerX: Float,
    val centerY: Float,
    val angle: Float,
    val speed: Float,
    val size: Float,
    val color: Color,
    val delay: Float,
)
