/*
 * Checks the refer-and-earn behaviour of ProfileViewModel2 and ShareReferralLink under
 * Robolectric. A share click must reach the analytics log with its screen and share method. A
 * missing share app must switch the UI state to that app's install prompt. A referral link must
 * leave as a plain-text send wrapped in a chooser. Each test builds a fresh view model through
 * viewModel(), so UI state from one test does not carry into another.
 */
package app.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import api.CrmApi
import api.StaticJsonApi
import api.UserApi2
import app.analytics.AnalyticsEvents
import app.content.remote.WishlistAuthRepository
import backend.AppServices
import com.dorreren.core.local.db.AppDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferAndEarnTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun viewModel(): ProfileViewModel2 {
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        // The repository gets its three APIs from AppServices and all three DAOs from the one
        // database, so wishlist, webinar and business-vertical data share that store.
        val repository = WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        return ProfileViewModel2(AnalyticsEvents(context), repository)
    }

    @Test
    fun shareIsTrackedWithItsActivityAndMethod() {
        val events = FirebaseAnalytics.getInstance(context).loggedEvents
        // The logged-event list outlives a single test, so it is cleared first; otherwise an event
        // left by an earlier test would make single() below fail.
        events.clear()
        viewModel().onEvent(ReferAndEarnShareClicked("refer_earn_screen", "LinkedIn"))
        // The event may be logged after onEvent returns, so the loop idles the main looper and
        // sleeps in 20 ms steps until the event shows up or 5000 ms pass; on timeout single()
        // throws instead of the test hanging.
        val deadline = System.currentTimeMillis() + 5000
        while (events.none { it.first == "refer_and_earn_share_clicked" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // single() also fails if the click was logged twice, not only if it was never logged.
        val sent = events.single { it.first == "refer_and_earn_share_clicked" }.second
        assertEquals("refer_earn_screen", sent.getString("activity_name"))
        assertEquals("LinkedIn", sent.getString("share_method"))
    }

    @Test
    fun missingShareAppOpensTheInstallSheetForThatApp() {
        val vm = viewModel()
        // Each not-found event replaces the whole state: the second check expects LinkedIn's title
        // and message, with nothing left over from the WhatsApp state.
        vm.onEvent(WhatsAppNotFound(0))
        assertEquals(ReferEarnScreenUIState("WhatsApp", "Please install WhatsApp"), vm.uiStateFlow.value)
        vm.onEvent(LinkedInNotFound(0))
        assertEquals(ReferEarnScreenUIState("LinkedIn", "Please install LinkedIn"), vm.uiStateFlow.value)
    }

    @Test
    fun referralLinkIsSharedThroughTheChooser() {
        ShareReferralLink("https://learning.example/refer-and-earn?Referral_code=R42", context).invoke()
        // The started intent is the chooser, which wraps the real send intent in EXTRA_INTENT, so
        // the type and text are read from that inner intent.
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        // endsWith only requires the referral code to close the shared text, so any message placed
        // before the link still passes.
        assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("Referral_code=R42"))
    }
}
