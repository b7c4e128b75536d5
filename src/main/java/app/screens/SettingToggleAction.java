/*
 * Flips one user setting on each call, chosen by toggleKind: 0 is sound, 1 vibration, 2 music, and
 * anything else colour-blind mode. Each case copies the current settings with one field negated
 * and stores the result in the view model's settings state. It then writes that flag to
 * SharedPreferences and, for kinds 0 to 2, pushes the sound and vibration flags to SoundManager.
 */
package app.screens;

import app.game.SettingsViewModel;

import com.galsatec.chromixblocks.Data.UserPreferences;
import com.galsatec.chromixblocks.Util.SoundManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingToggleAction implements Function1<Boolean, Unit> {
    public final int toggleKind;
    public final SettingsViewModel settingsViewModel;

    public SettingToggleAction(SettingsViewModel settingsViewModel, int toggleKind) {
        this.toggleKind = toggleKind;
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public final Unit invoke(Boolean value) {
        // The Boolean argument is only checked for null, since getClass throws on null. The new
        // value always comes from negating the current setting, so passing true or false has the
        // same effect.
        value.getClass();
        switch (this.toggleKind) {
            case 0:
                {
                    // Every other field is copied from the current settings, so only the flipped
                    // field changes.
                    settingsViewModel.settings.setValue(settingsViewModel.getSettings().copy(!settingsViewModel.getSettings().getSoundEnabled(), settingsViewModel.getSettings().getMusicEnabled(), settingsViewModel.getSettings().getVibrationEnabled(), settingsViewModel.getSettings().getColorBlindMode(), settingsViewModel.getSettings().getLanguageTag()));
                    // The preference is written after setValue, using the value read back through
                    // getSettings().
                    settingsViewModel.prefs.edit().putBoolean("sound_enabled", settingsViewModel.getSettings().getSoundEnabled()).apply();
                    UserPreferences current = settingsViewModel.getSettings();
                    SoundManager.INSTANCE.setSoundEnabled(current.getSoundEnabled());
                    SoundManager.INSTANCE.setVibrationEnabled(current.getVibrationEnabled());
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // copy takes sound, music, vibration, colour-blind and language in that
                    // positional order. This case negates the third argument, so with vibration on
                    // it passes false there.
                    settingsViewModel.settings.setValue(settingsViewModel.getSettings().copy(settingsViewModel.getSettings().getSoundEnabled(), settingsViewModel.getSettings().getMusicEnabled(), !settingsViewModel.getSettings().getVibrationEnabled(), settingsViewModel.getSettings().getColorBlindMode(), settingsViewModel.getSettings().getLanguageTag()));
                    settingsViewModel.prefs.edit().putBoolean("vibration_enabled", settingsViewModel.getSettings().getVibrationEnabled()).apply();
                    UserPreferences current = settingsViewModel.getSettings();
                    SoundManager.INSTANCE.setSoundEnabled(current.getSoundEnabled());
                    SoundManager.INSTANCE.setVibrationEnabled(current.getVibrationEnabled());
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    settingsViewModel.settings.setValue(settingsViewModel.getSettings().copy(settingsViewModel.getSettings().getSoundEnabled(), !settingsViewModel.getSettings().getMusicEnabled(), settingsViewModel.getSettings().getVibrationEnabled(), settingsViewModel.getSettings().getColorBlindMode(), settingsViewModel.getSettings().getLanguageTag()));
                    settingsViewModel.prefs.edit().putBoolean("music_enabled", settingsViewModel.getSettings().getMusicEnabled()).apply();
                    // Sound and vibration are pushed to SoundManager even though only music
                    // changed; the music flag itself is not sent to SoundManager.
                    UserPreferences current = settingsViewModel.getSettings();
                    SoundManager.INSTANCE.setSoundEnabled(current.getSoundEnabled());
                    SoundManager.INSTANCE.setVibrationEnabled(current.getVibrationEnabled());
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The colour-blind case only updates the state and "color_blind_mode", and
                    // makes no SoundManager calls.
                    settingsViewModel.settings.setValue(settingsViewModel.getSettings().copy(settingsViewModel.getSettings().getSoundEnabled(), settingsViewModel.getSettings().getMusicEnabled(), settingsViewModel.getSettings().getVibrationEnabled(), !settingsViewModel.getSettings().getColorBlindMode(), settingsViewModel.getSettings().getLanguageTag()));
                    settingsViewModel.prefs.edit().putBoolean("color_blind_mode", settingsViewModel.getSettings().getColorBlindMode()).apply();
                    return Unit.INSTANCE;
                }
        }
    }
}
