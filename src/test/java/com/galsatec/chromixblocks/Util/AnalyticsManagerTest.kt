/*
 * Sends events and a user property through AnalyticsManager and reads them back from the
 * FirebaseAnalytics instance, which keeps every logged event and property in memory, checking how
 * booleans, numbers and absent values are passed on.
 */
package com.galsatec.chromixblocks.Util

import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {

    @Test
    fun eventsReachFirebaseWithBooleansAsTextAndNullsLeftOut() {
        val context = RuntimeEnvironment.getApplication()
        AnalyticsManager.initialize(context)
        val firebase = FirebaseAnalytics.getInstance(context)

        AnalyticsManager.logLevelComplete(levelId = 7, score = 1500, stars = 2, movesLeft = 4, rawScore = 1400)
        AnalyticsManager.logPreLevelBoostSheetShown(levelId = 7, isRetryUnlock = true)
        AnalyticsManager.logShopOpen()
        AnalyticsManager.setUserLevel(7)

        // takeLast(3) keeps only the events logged in this test, in the order they were sent.
        val (complete, sheet, shop) = firebase.events.takeLast(3)
        assertEquals("level_complete", complete.name)
        assertEquals(1400, complete.params!!.getInt("raw_score"))
        // No performance bonus was passed, so the key is left out rather than stored as null.
        assertFalse(complete.params!!.containsKey("performance_bonus"))
        assertEquals("true", sheet.params!!.getString("is_retry_unlock"))
        assertEquals("shop_open", shop.name)
        // An event sent without parameters arrives with a null bundle.
        assertNull(shop.params)
        assertEquals("7", firebase.userProperties["max_level"])
    }
}
