/*
 * Checks that LocaleManager.setLanguage both saves the language tag and applies it as AppCompat's
 * application locale, and that applySavedLanguage restores it from the saved setting alone.
 */
package com.galsatec.chromixblocks.Util

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocaleManagerTest {

    @Test
    fun setLanguageStoresAndAppliesTheTagAndApplySavedLanguageRestoresIt() {
        // from API 33 AppCompat hands app locales to the system through a running AppCompat delegate
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        LocaleManager.setLanguage(activity, LocaleManager.LANGUAGE_SIMPLIFIED_CHINESE)
        assertEquals("zh-CN", LocaleManager.getSavedLanguage(activity))
        assertEquals("zh-CN", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        // Clearing the app locales first means zh-CN can only come back from the saved setting.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        LocaleManager.applySavedLanguage(activity)
        assertEquals("zh-CN", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }
}
