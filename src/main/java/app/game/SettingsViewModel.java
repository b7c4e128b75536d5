package app.game;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import app.data.GameSettings;
import app.rewards.FeedbackPlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads persisted settings and pushes the sound and vibration flags into the global feedback
 * player.
 */
public final class SettingsViewModel extends ViewModel {
    public final SharedPreferences prefs;
    public final Context appContext;
    public final MutableState<GameSettings> settings;

    public SettingsViewModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super();
        this.appContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        boolean soundEnabled;
        boolean vibrationEnabled;
        String languageTag;
        // Defaults: all toggles are on except colour-blind mode; a missing or null language tag
        // becomes "".
        GameSettings loaded = new GameSettings(
                soundEnabled = this.prefs.getBoolean("sound_enabled", true),
                this.prefs.getBoolean("music_enabled", true),
                vibrationEnabled = this.prefs.getBoolean("vibration_enabled", true),
                this.prefs.getBoolean("color_blind_mode", false),
                (languageTag = this.prefs.getString("language_tag", "")) == null ? "" : languageTag);
        // These are static flags, so they are set as soon as settings load, before any UI reads
        // them.
        FeedbackPlayer.soundEnabled = soundEnabled;
        FeedbackPlayer.vibrationEnabled = vibrationEnabled;
        this.settings = a0.r_2.u(loaded);
    }

    public final GameSettings getSettings() {
        return (GameSettings) this.settings.getValue();
    }
}
