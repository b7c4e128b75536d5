/*
 * Reads the user's settings from the private "settings" preferences file into one UserPreferences
 * snapshot state at construction. It pushes the sound and vibration flags to SoundManager right
 * away.
 */
package app.game;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.galsatec.chromixblocks.Data.UserPreferences;
import com.galsatec.chromixblocks.Util.SoundManager;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends ViewModel {
    public final SharedPreferences prefs;
    public final Context appContext;
    public final MutableState<UserPreferences> settings;

    public SettingsViewModel(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context is kept rather than the given one, which may be an activity.
        this.appContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        boolean soundEnabled;
        boolean vibrationEnabled;
        String languageTag;
        // Defaults when a key is missing: sound, music and vibration on, color-blind mode off, and
        // an empty language tag; a stored null tag also becomes empty. Sound and vibration are
        // captured during the call so they can be reused below.
        UserPreferences loaded = new UserPreferences(
                soundEnabled = this.prefs.getBoolean("sound_enabled", true),
                this.prefs.getBoolean("music_enabled", true),
                vibrationEnabled = this.prefs.getBoolean("vibration_enabled", true),
                this.prefs.getBoolean("color_blind_mode", false),
                (languageTag = this.prefs.getString("language_tag", "")) == null ? "" : languageTag);
        SoundManager.INSTANCE.setSoundEnabled(soundEnabled);
        SoundManager.INSTANCE.setVibrationEnabled(vibrationEnabled);
        this.settings = SnapshotStateKt.mutableStateOf(loaded, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Reading the state value here lets Compose track the caller and recompose when settings is
     * replaced.
     */
    public final UserPreferences getSettings() {
        return this.settings.getValue();
    }
}
