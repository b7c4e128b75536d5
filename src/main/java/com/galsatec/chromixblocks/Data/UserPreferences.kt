/*
 * Immutable user settings whose defaults turn sound, music and vibration on and color-blind mode
 * off.
 */
package com.galsatec.chromixblocks.Data

data class UserPreferences(

    val soundEnabled: Boolean = true,

    val musicEnabled: Boolean = true,

    val vibrationEnabled: Boolean = true,

    val colorBlindMode: Boolean = false,

    val languageTag: String = ""

)
