// Stand-in for com.google.firebase:firebase-common (FirebaseApp), which no registry here serves.
// Only the member the game calls (AnalyticsManager.initialize): initializeApp(Context).
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        private var defaultApp: FirebaseApp? = null

        /** Creates the default app once; later calls return the same one. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            // This stub always returns an app. Firebase's returns null when no default options are
            // found in the resources.
            synchronized(this) {
                return defaultApp ?: FirebaseApp().also { defaultApp = it }
            }
        }
    }
}
