/*
 * Checks that AnalyticsEvents sends each event to both Firebase Analytics and the marketing cloud
 * SDK, and that the two get different shapes: user_id reaches only Firebase, and only Firebase
 * gets lists flattened to text.
 */
package app.analytics

import org.robolectric.RuntimeEnvironment
import com.google.firebase.analytics.FirebaseAnalytics
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsEventsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun activityVisitGoesToFirebaseAndMarketingCloud() {
        AnalyticsEvents(context).trackActivityVisited("sf1", "user-7", "Home", "a1", "screen")

        // The last logged event is read, so each assertion sees the event this test just sent.
        val (name, params) = FirebaseAnalytics.getInstance(context).loggedEvents.last()
        assertEquals("activity_visited", name)
        assertEquals("user-7", params.getString("user_id"))
        assertEquals("Home", params.getString("activity_name"))
        // The marketing cloud gets the same event name, but with no user_id attribute.
        val mc = SFMCSdk.trackedEvents.last() as EventManager.CustomEvent
        assertEquals("activity_visited", mc.name)
        assertFalse(mc.attributes.containsKey("user_id"))
    }

    @Test
    fun listValuesLoseTheirBracketsForFirebaseOnly() {
        // Built and dropped before the static AnalyticsDispatcher call, so whatever setup its
        // constructor does has run.
        AnalyticsEvents(context)
        AnalyticsDispatcher.trackEvent("skills", hashMapOf("skills" to listOf("a", "b")), "u", true, true, false)

        // Firebase gets the list joined with a comma and a space, while the marketing cloud keeps
        // the list itself.
        assertEquals("a, b", FirebaseAnalytics.getInstance(context).loggedEvents.last().second.getString("skills"))
        assertEquals(listOf("a", "b"), (SFMCSdk.trackedEvents.last() as EventManager.CustomEvent).attributes["skills"])
        assertTrue(FirebaseAnalytics.getInstance(context).loggedEvents.isNotEmpty())
    }
}
