// Stand-in for com.google.firebase:firebase-analytics (FirebaseAnalytics), which no registry here
// serves. Only the members the game calls (Util/AnalyticsManager.kt): getInstance(Context),
// logEvent(String, Bundle?), setUserProperty(String, String?). Nothing is sent anywhere: each
// event and user property is recorded in memory and written to the log (tag "FirebaseAnalytics").
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    /** An event as logged: its name and parameters (null when it had none). */
    data class Event(val name: String, val params: Bundle?)

    private val loggedEvents = mutableListOf<Event>()
    private val properties = linkedMapOf<String, String>()

    /** Every event logged so far, oldest first. */
    val events: List<Event> get() = synchronized(this) { loggedEvents.toList() }

    /** The user properties as last set; a null value removes the property, as in Firebase. */
    val userProperties: Map<String, String> get() = synchronized(this) { properties.toMap() }

    /**
     * This stub accepts any event name. Firebase drops events whose names break its naming rules.
     */
    fun logEvent(name: String, params: Bundle?) {
        synchronized(this) { loggedEvents.add(Event(name, params)) }
        Log.i(TAG, "event $name $params")
    }

    fun setUserProperty(name: String, value: String?) {
        synchronized(this) { if (value == null) properties.remove(name) else properties[name] = value }
        Log.i(TAG, "user property $name=$value")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private var instance: FirebaseAnalytics? = null

        /** One instance per process, like Firebase's. */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics {
            synchronized(this) {
                return instance ?: FirebaseAnalytics().also { instance = it }
            }
        }
    }
}
