/*
 * Seeds two webinar rows and builds OnboardingViewModel over the rig's webinar and user sources.
 * It checks that both rows appear among the user's webinars and that the paged list for vertical
 * EE lists them in order with month labels. Completing both sends exactly one webinarsCompleted
 * write, for the registered webinar only. Each test signs a user in through Amplify.Auth first,
 * and a Main-dispatcher scope collects the paging data until tearDown cancels it.
 */
package app.webinar.ui

import android.app.Application
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.enrollment.WebinarRepositoryHolder2
import backend.StubBackend
import com.amplifyframework.kotlin.core.Amplify
import com.dorreren.core.local.db.entities.WebinarEntity
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Past webinars the user registered for (webinar/filter by ids), and marking a recording watched (webinarCompleted). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PastWebinarsTest {
    private val rig = WebinarRig()
    private val screen = CoroutineScope(Dispatchers.Main)

    @Before
    fun signIn() = runBlocking<Unit> {
        // Auth is reset before signing in, so every test starts from the same signed-in user
        // whatever the previous test left.
        Amplify.Auth.reset()
        Amplify.Auth.signIn("asha@example.com", "Secret@123")
    }

    @After
    fun tearDown() = screen.cancel()

    @Test
    fun registeredPastWebinarsArePagedAndARegisteredRecordingIsMarkedWatched() {
        // Rows go straight in through the DAO's insertion adapter: one with status REGISTERED and
        // one with status ATTENDED.
        val webinars = rig.db.webinarDao().insertionAdapter
        webinars.insert(WebinarEntity("WEBINA-4", "", "REGISTERED", ""))
        webinars.insert(WebinarEntity("WEBINA-5", "", "ATTENDED", ""))
        val holder = WebinarRepositoryHolder2(rig.webinars)
        val viewModel = OnboardingViewModel(UserFlowProvider2(rig.users), UserFlowProvider(rig.users, 0), holder, holder, rig.users)
        // settle reports whether its condition came true, so assertTrue fails if the two webinars
        // never arrive.
        assertTrue(rig.settle { viewModel.uiStateFlow.value.userWebinars.size == 2 })

        viewModel.onEvent(BusinessVerticalItem("EE"))
        @Suppress("UNCHECKED_CAST")
        val items = LazyPagingItems(viewModel.pagedWebinars as Flow<PagingData<UpcomingWebinarModel>>)
        screen.launch { items.collectPagingData() }
        assertTrue(rig.settle { items.itemCount == 2 })
        val listed = (0 until items.itemCount).map { items[it]!! }
        assertEquals(listOf("WEBINA-4", "WEBINA-5"), listed.map { it.webinarID })
        // Items keep the order of the ids, and each has a month label in "Month, year" form.
        assertEquals(listOf("April, 2026", "May, 2026"), listed.map { it.currentMonth })

        // The ATTENDED webinar is completed first and the REGISTERED one second, but only one
        // write is expected: WEBINA-4 with type RECORDING.
        viewModel.onEvent(CompleteWebinarItem(listed[1]))
        viewModel.onEvent(CompleteWebinarItem(listed[0]))
        assertTrue(rig.settle { StubBackend.written("webinarsCompleted").isNotEmpty() })
        val sent = StubBackend.written("webinarsCompleted").single()
        assertEquals("WEBINA-4", sent["_webinarID"].asString)
        assertEquals("RECORDING", sent["type"].asString)
    }
}
