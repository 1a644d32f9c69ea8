/*
 * Builds the rate-app FormViewModel over WishlistAuthRepository and RateAppRepository and sends a
 * feedback text, a negative-feedback submit and a like. Both callbacks must report true, and
 * StubBackend must then hold one feedback record and one like. Results come back through the
 * callbacks, so the test polls the main looper until two have arrived.
 */
package app.ui

import android.app.Application
import android.os.Looper
import api.CrmApi
import api.FeedbackApi
import api.StaticJsonApi
import api.UserApi2
import app.content.remote.RateAppRepository
import app.content.remote.WishlistAuthRepository
import app.delegate.TaggedDelegate
import app.delegate2.DelegatingHolder
import app.enrollment.UserFlowProvider
import backend.AppServices
import backend.StubBackend
import com.dorreren.core.local.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rate-app form's view model as the graph builds it (id 42): feedback and like reach the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateAppTest {
    @Test
    fun feedbackAndLikeAreSent() {
        StubBackend.start(); StubBackend.reset()
        val context = RuntimeEnvironment.getApplication()
        val db = z8.b_2.m(context, AppDatabase::class.java, null).b() as AppDatabase
        val users = WishlistAuthRepository(
            context, AppServices.service(context, UserApi2::class.java), AppServices.service(context, CrmApi::class.java),
            AppServices.service(context, StaticJsonApi::class.java, "https://courses.example/"),
            db.wishlistDao(), db.webinarDao(), db.businessVerticalDao()
        )
        val rate = RateAppRepository(AppServices.service(context, FeedbackApi::class.java))
        // One RateAppRepository instance backs both TaggedDelegate and DelegatingHolder.
        val vm = FormViewModel(UserFlowProvider(users, 0), TaggedDelegate(rate), DelegatingHolder(rate))
        val results = mutableListOf<Boolean>()
        // The text is set first, because the feedback record checked below must carry exactly this
        // text from the submit that follows.
        vm.onEvent(FeedbackChanged("Clear lessons"))
        vm.onEvent(AddNegativeFeedback { ok: Boolean -> results += ok })
        vm.onEvent(AddLike { ok -> results += ok })
        // Waits up to 10 seconds for both results; on timeout, the list assertion fails with
        // whatever did arrive.
        val end = System.currentTimeMillis() + 10_000
        while (results.size < 2 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf(true, true), results)
        assertEquals("Clear lessons", StubBackend.written("feedback").single().get("feedback").asString)
        assertEquals(1, StubBackend.written("likes").size)
        // isLoading must be back to false once both requests have finished.
        assertFalse(vm.uiStateFlow.value.isLoading)
    }
}
