/*
 * Builds the settings screen from a SettingsViewModel whose settings state supplies every switch's
 * checked value and the selected language. Each toggle row hands its taps to a SettingToggleAction
 * built from the view model and an int. The language rows instead write the state directly and
 * then call LocaleManager.setLanguage. SettingToggleRow draws one switch row and reports the
 * flipped value to its callback.
 */
package com.galsatec.chromixblocks.UI.Screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Vibration
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.game.SettingsViewModel
import app.screens.SettingToggleAction
import com.galsatec.chromixblocks.UI.Theme.AppColors
import com.galsatec.chromixblocks.Util.LocaleManager

/**
 * Sound, music, vibration and colour-blind toggles, saved in the "settings" preferences as they
 * change, and the app's language.
 */
@Composable
fun SettingsView(onBack: () -> Unit) {
    val context = LocalContext.current
    // remember keeps one view model per entry into the composition, built with the current
    // context.
    val viewModel = remember { SettingsViewModel(context) }
    // Reading settings.value here subscribes the whole screen, so replacing the settings object
    // redraws every row at once.
    val settings = viewModel.settings.value

    HubScreen("Settings", onBack) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The int given to SettingToggleAction does not follow row order (music takes 2,
            // vibration 1), so moving a row must move its int with it.
            SettingToggleRow(Icons.AutoMirrored.Filled.VolumeUp, AppColors.accentGold, "Sound Effects", "Taps, clears and wins", settings.soundEnabled, SettingToggleAction(viewModel, 0))
            SettingToggleRow(Icons.Filled.MusicNote, AppColors.AccentBlue, "Music", "Background music", settings.musicEnabled, SettingToggleAction(viewModel, 2))
            SettingToggleRow(Icons.Filled.Vibration, AppColors.accentPurple, "Vibration", "Haptic feedback on taps", settings.vibrationEnabled, SettingToggleAction(viewModel, 1))
            SettingToggleRow(Icons.Filled.Visibility, AppColors.text, "Colour-Blind Mode", "A symbol on each block colour", settings.colorBlindMode, SettingToggleAction(viewModel, 3))

            Text("Language", color = AppColors.text, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp))
            Surface(shape = RoundedCornerShape(16.dp), color = AppColors.darkCard, modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(vertical = 4.dp)) {
                    // Each pair is a LocaleManager tag and its label; the labels are literals,
                    // shown the same whatever language is active.
                    listOf(
                        LocaleManager.LANGUAGE_SYSTEM to "System default",
                        LocaleManager.LANGUAGE_ENGLISH to "English",
                        LocaleManager.LANGUAGE_SIMPLIFIED_CHINESE to "简体中文"
                    ).forEach { (tag, label) ->
                        val onSelect = {
                            viewModel.settings.value = viewModel.settings.value.copy(languageTag = tag)
                            LocaleManager.setLanguage(context, tag)
                        }
                        // A tap anywhere on the row runs onSelect, even on the language already
                        // selected: the state copy changes only languageTag, which moves the radio
                        // mark at once, and then LocaleManager.setLanguage applies the tag through
                        // the context.
                        Row(
                            modifier = Modifier.fillMaxWidth().selectable(selected = settings.languageTag == tag, onClick = onSelect, role = Role.RadioButton).padding(horizontal = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // With onClick null the RadioButton is a pure indicator, so the row's
                            // selectable is the only tap target and is announced as a radio
                            // button.
                            RadioButton(selected = settings.languageTag == tag, onClick = null)
                            Text(label, color = AppColors.text, fontSize = 15.sp)
                        }
                    }
                }
            }
        }
    }
}

/**
 * One settings row: icon, label and sub-label, and a switch; a tap calls onToggle with the new
 * value.
 */
@Composable
private fun SettingToggleRow(icon: ImageVector, tint: Color, label: String, subLabel: String, checked: Boolean, onToggle: (Boolean) -> Unit) {
    // toggleable passes the negation of checked to onToggle: with checked true, a tap sends false.
    Surface(shape = RoundedCornerShape(16.dp), color = AppColors.darkCard, modifier = Modifier.fillMaxWidth()) {
        // The whole row is the switch, so a tap on the label toggles it too.
        Row(
            modifier = Modifier.toggleable(value = checked, onValueChange = onToggle, role = Role.Switch).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(24.dp))
            // weight(1f) gives the labels all the space the icon and switch leave, pushing the
            // switch to the row's end.
            Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(label, color = AppColors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(subLabel, color = AppColors.textMuted, fontSize = 12.sp)
            }
            // With onCheckedChange null the switch does not handle taps itself, so a tap on it
            // reaches the row's toggleable and flips the value once.
            Switch(
                checked = checked,
                onCheckedChange = null,
                colors = SwitchDefaults.colors(checkedTrackColor = AppColors.accentPurple)
            )
        }
    }
}
