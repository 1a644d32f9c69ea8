/*
 * Builds ProfileViewModel from WebinarUseCase over the rig's webinar source and requests vertical
 * EE's archive. It checks that the state stops loading with no error and holds only Title 6 and
 * Title 7 under a single month key. passBusinessVerticalAction returns an action, and the trailing
 * () on that line runs it.
 */
package app.webinar.ui

import android.app.Application
import app.enrollment.WebinarUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Recorded webinars of a business vertical (webinars, filters[Archive]): only those with a video, grouped by month. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordedWebinarsTest {
    private val rig = WebinarRig()

    @Test
    fun recordingsOfTheVerticalAreGroupedByMonth() {
        val viewModel = ProfileViewModel(WebinarUseCase(rig.webinars))
        viewModel.passBusinessVerticalAction("EE")()
        // archiveWebinars stays null until the load ends, so non-null is the wait condition.
        assertTrue(rig.settle { viewModel.uiStateFlow.value.archiveWebinars != null })

        val state = viewModel.uiStateFlow.value
        assertFalse(state.isLoading)
        assertNull(state.error)
        // Comparing titles per month checks both the grouping and which webinars are kept in one
        // assertion.
        assertEquals(mapOf("March, 2026" to listOf("Title 6", "Title 7")), state.archiveWebinars!!.mapValues { (_, list) -> list.map { it.title } })
    }
}
