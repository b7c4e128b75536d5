package com.galsatec.chromixblocks.UI.Screen

/**
 * Private to this file, so it is visible only inside EntryUi.kt; isLocal marks one row apart.
 */
private data class EntryUi(
    val rank: Int,
    val name: String,
    val score: Int,
    val isLocal: Boolean,
)
