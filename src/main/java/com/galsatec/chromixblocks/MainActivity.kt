package com.galsatec.chromixblocks

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.galsatec.chromixblocks.Util.LocaleManager
import com.galsatec.chromixblocks.Util.SoundManager

/**
 * An AppCompat activity, so the per-app locales LocaleManager sets through AppCompatDelegate take
 * effect on every API level.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLanguage(this)
        SoundManager.init(this)
        setContent(content = ComposableSingletonsMainActivityKt.lambda_2)
    }

    override fun onDestroy() {
        // A rotation also destroys the activity; the sounds are released only when it finishes.
        if (isFinishing) SoundManager.release()
        super.onDestroy()
    }
}
