package app.webinar.ui

import android.app.Application
import androidx.paging.compose.LazyPagingItems
import app.analytics.AnalyticsEvents
import app.enrollment.UserFlowProvider2
import app.enrollment.WebinarRepositoryHolder
import com.dorreren.core.local.db.entities.BusinessVerticalEntity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import session.savePreference
import user.session.SessionKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The graph's recorded-webinars view model (id 51): recordings paged, then those of a chosen business vertical (the user's EE has two, EC none). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebinarViewModelTest {
    private val rig = WebinarRig()
    private val screen = CoroutineScope(Dispatchers.Main)

    /** The signed-in user's stored business vertical is EE. */
    @Before
    fun signIn() = runBlocking<Unit> {
        // A user of this test's own, so no row another test stored for a shared user applies.
        rig.context.savePreference(SessionKeys.userIdKey, "guid-recordings")
        rig.db.businessVerticalDao().insertionAdapter.insert(BusinessVerticalEntity("guid-recordings", "EE"))
    }

    @After
    fun tearDown() = screen.cancel()

    private var lastState = ""

    private fun titles(viewModel: WebinarViewModel): List<String?> {
        val items = LazyPagingItems(viewModel.collectJob)
        val job: Job = screen.launch { items.collectPagingData() }
        val states = screen.launch { items.collectLoadState() }
        rig.settle { items.itemCount > 0 }
        job.cancel(); states.cancel()
        lastState = "vertical=" + runBlocking { viewModel.userRepository.loadSession() } + " " + items.loadState.refresh
        return (0 until items.itemCount).map { items[it]!!.title }
    }

    @Test
    fun recordingsLoadAndAChosenVerticalReplacesThem() {
        val viewModel = WebinarViewModel(UserFlowProvider2(rig.users), WebinarRepositoryHolder(rig.webinars), rig.webinars,
            rig.users, AnalyticsEvents(rig.context))
        // initialized: the user's record (v1/user) answered resolveAndObserve, started by the init load
        // (which may come before or after the vertical is read).
        assertTrue(rig.settle { viewModel.initialized && !viewModel.isLoading.value })
        assertFalse(viewModel.isLoading.value)
        // The user's vertical: its recorded webinars (Title 8 has no recording).
        val first = titles(viewModel)
        assertEquals(lastState, setOf("Title 6", "Title 7"), first.toSet())

        viewModel.onAction(BusinessVerticalSelected("EC"))
        assertEquals(emptyList<String?>(), titles(viewModel))
        viewModel.onAction(BusinessVerticalSelected("EE"))
        val again = titles(viewModel)
        assertEquals(lastState, setOf("Title 6", "Title 7"), again.toSet())
    }

    @Test
    fun aTappedWebinarIsReportedWithItsDayAndMinute() {
        val viewModel = WebinarViewModel(UserFlowProvider2(rig.users), WebinarRepositoryHolder(rig.webinars), rig.webinars,
            rig.users, AnalyticsEvents(rig.context))
        val logged = FirebaseAnalytics.getInstance(rig.context).loggedEvents
        val before = logged.size
        viewModel.onAction(WebinarItem("WEBINA-6", "Title 6", "2026-03-20T10:00:00.000Z", "10:00:00"))
        assertTrue(rig.settle { logged.size > before && logged.last().first == "webinar_icon_clicked" })
        val params = logged.last().second
        assertEquals("20-03-2026", params.getString("webinar_date"))
        assertEquals("10:00", params.getString("webinar_time"))
        assertEquals("Webinars", params.getString("section_clicked"))
    }
}
