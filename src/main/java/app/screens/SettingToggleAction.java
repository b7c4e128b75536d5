package app.screens;

import app.data.Settings;
import app.game.SettingsViewModel;
import app.rewards.FeedbackPlayer;

/**
 * Toggle callback whose kind chooses the setting: 0 sound, 1 vibration, 2 music, anything else
 * colour-blind mode.
 */
public final class SettingToggleAction implements v4.c_2 {
    public final int toggleKind;
    public final SettingsViewModel settings;

    public SettingToggleAction(SettingsViewModel settingsViewModel, int toggleKind) {
        this.toggleKind = toggleKind;
        this.settings = settingsViewModel;
    }

    @Override
    public final Object i(Object value) {
        i4.z_2 somethingWasUpdated = i4.z_2.a;
        SettingsViewModel settingsViewModel = this.settings;
        int kind = this.toggleKind;
        ((Boolean) value).getClass();
        switch (kind) {
            case 0:
                {
                    // The trailing number tells the copy which arguments to take from the current
                    // settings, so only the flipped field changes.
                    Settings settings = Settings.copy(settingsViewModel.getSettings(), !settingsViewModel.getSettings().soundEnabled, false, false, false, null, 30);
                    settingsViewModel.settings.setValue(settings);
                    // The value saved is read back from the view model after the update, so it
                    // matches what the UI now shows.
                    settingsViewModel.prefs.edit().putBoolean("sound_enabled", settingsViewModel.getSettings().soundEnabled).apply();
                    Settings current = settingsViewModel.getSettings();
                    boolean previousSound = FeedbackPlayer.soundEnabled;
                    // Sound and vibration are pushed to the player on the first three toggles so
                    // feedback follows the new settings at once.
                    FeedbackPlayer.soundEnabled = current.soundEnabled;
                    FeedbackPlayer.vibrationEnabled = current.vibrationEnabled;
                    return somethingWasUpdated;
                }
            case 1:
                {
                    Settings settings2 = Settings.copy(settingsViewModel.getSettings(), false, false, !settingsViewModel.getSettings().vibrationEnabled, false, null, 27);
                    settingsViewModel.settings.setValue(settings2);
                    settingsViewModel.prefs.edit().putBoolean("vibration_enabled", settingsViewModel.getSettings().vibrationEnabled).apply();
                    Settings current = settingsViewModel.getSettings();
                    boolean previousSound = FeedbackPlayer.soundEnabled;
                    FeedbackPlayer.soundEnabled = current.soundEnabled;
                    FeedbackPlayer.vibrationEnabled = current.vibrationEnabled;
                    return somethingWasUpdated;
                }
            case 2:
                {
                    Settings settings3 = Settings.copy(settingsViewModel.getSettings(), false, !settingsViewModel.getSettings().musicEnabled, false, false, null, 29);
                    settingsViewModel.settings.setValue(settings3);
                    settingsViewModel.prefs.edit().putBoolean("music_enabled", settingsViewModel.getSettings().musicEnabled).apply();
                    Settings current = settingsViewModel.getSettings();
                    boolean previousSound = FeedbackPlayer.soundEnabled;
                    FeedbackPlayer.soundEnabled = current.soundEnabled;
                    FeedbackPlayer.vibrationEnabled = current.vibrationEnabled;
                    return somethingWasUpdated;
                }
            default:
                {
                    // Colour-blind mode is saved but not pushed to the feedback player, since it
                    // affects neither sound nor vibration.
                    Settings settings4 = Settings.copy(settingsViewModel.getSettings(), false, false, false, !settingsViewModel.getSettings().colorBlindMode, null, 23);
                    settingsViewModel.settings.setValue(settings4);
                    settingsViewModel.prefs.edit().putBoolean("color_blind_mode", settingsViewModel.getSettings().colorBlindMode).apply();
                    return somethingWasUpdated;
                }
        }
    }
}
