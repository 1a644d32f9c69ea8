/*
 * Covers JobFilterViewModel's functional-area list. opened() starts the rig, optionally stops
 * StubBackend, sends OnLoadScreen3 with comma-separated saved ids, and waits until loading ends
 * with either items or a non-empty error. Tests check ordering and preselection, the add button,
 * trimmed search, and the failure message.
 */
package app.jobs

import android.app.Application
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JobFilterViewModelTest {

    private fun opened(ids: String?, backendDown: Boolean = false): JobFilterViewModel {
        JobsTestRig.start()
        val viewModel = JobFilterViewModel(JobsTestRig.gateway())
        // StubBackend is stopped after the view model is built, so only the load that
        // OnLoadScreen3 triggers fails.
        if (backendDown) StubBackend.stop()
        viewModel.onEvent(OnLoadScreen3(ids))
        // Loading must be over, and there must also be areas or an error message, before the wait
        // ends.
        JobsTestRig.until { viewModel.uiState.value.run { !isLoading && (functionalAreaItems.isNotEmpty() || errorMessage != "") } }
        return viewModel
    }

    @Test
    fun functionalAreasLoadWithTheSavedOnesFirstAndPicked() {
        // Saved ids "3, 5" bring Operations and Finance to the front, already selected, ahead of
        // the other four areas.
        val viewModel = opened("3, 5")
        val items = viewModel.uiState.value.functionalAreaItems

        assertEquals(listOf("Operations", "Finance", "Sales", "Analytics", "Marketing", "Human Resources"), items.map { it.name })
        assertEquals(listOf("Operations", "Finance"), items.filter { it.isSelected.value }.map { it.name })
    }

    @Test
    fun pickingAnAreaEnablesAddAndSearchNarrowsTheList() {
        val viewModel = opened(null)
        assertFalse(viewModel.uiState.value.isAddButtonEnabled)

        viewModel.onEvent(FunctionalAreaSelected(viewModel.uiState.value.functionalAreaItems.first { it.name == "Sales" }))
        assertTrue(viewModel.uiState.value.isAddButtonEnabled)

        // The search text is trimmed before it is stored and matched, so " fin " leaves only
        // Finance.
        viewModel.onEvent(SearchTextChanged2(" fin "))
        JobsTestRig.until { viewModel.uiState.value.functionalAreaItems.map { it.name } == listOf("Finance") }
        assertEquals("fin", viewModel.uiState.value.searchText)
    }

    @Test
    fun aFailedCallShowsItsMessageAndNoAreas() {
        val viewModel = opened(null, backendDown = true)

        assertEquals("No Internet Connection", viewModel.uiState.value.errorMessage)
        assertTrue(viewModel.uiState.value.functionalAreaItems.isEmpty())
    }
}
