/*
 * Stores the chosen language tag in private preferences and applies it app-wide through
 * AppCompat's per-app locale API. setLanguage saves and then applies a tag, while
 * applySavedLanguage re-applies whatever tag was stored.
 */
package com.galsatec.chromixblocks.Util

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

object LocaleManager {
    private const val PREFS_NAME = "settings"
    private const val KEY_LANGUAGE = "language_tag"
    const val LANGUAGE_SYSTEM = ""
    const val LANGUAGE_ENGLISH = "en"
    const val LANGUAGE_SIMPLIFIED_CHINESE = "zh-CN"

    fun applySavedLanguage(context: Context) {
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.forLanguageTags(getSavedLanguage(context))
        )
    }

    fun getSavedLanguage(context: Context): String {
        // The elvis fallback covers a null result, so callers always receive a non-null tag.
        return prefs(context).getString(KEY_LANGUAGE, LANGUAGE_SYSTEM) ?: LANGUAGE_SYSTEM
    }

    fun setLanguage(context: Context, languageTag: String) {
        // apply() writes asynchronously, so the locale switch below does not wait for the write to
        // finish.
        prefs(context).edit().putString(KEY_LANGUAGE, languageTag).apply()
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag))
    }

    private fun prefs(context: Context): SharedPreferences {
        // Using the application context means any passed Context reads the same preferences file.
        return context.applicationContext
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
}
