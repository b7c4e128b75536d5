/*
 * Enumerates three board tabs, each pairing a lowercase string key with a filled Material icon.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Declaration order sets each constant's ordinal and its position in the entries and values()
 * lists.
 */
enum class BoardTab(val key: String, val icon: ImageVector) {
    STARS("stars", Icons.Filled.Star),
    SCORE("score", Icons.Filled.LocalFireDepartment),
    LEVEL("level", Icons.Filled.Flag)
}
