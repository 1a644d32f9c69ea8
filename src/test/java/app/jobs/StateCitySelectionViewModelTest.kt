/*
 * Tests StateCitySelectionViewModel's state and city picker. loaded starts the rig, hands one
 * CareerProGateway to the view model in four roles, sends LoadScreenWithIds and waits for both
 * lists from StubBackend. Clicking a state fills filteredCity with that state's cities and makes
 * it the only selected state. Picking a city enables saving and marks the city in cityList.
 * Handlers built through CitySelectionHandler check the three-city cap, its snackbar and unpicking
 * a city.
 */
package app.jobs

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateCitySelectionViewModelTest {

    /**
     * Every test calls this first, so each one starts from a reset backend and a freshly loaded
     * view model.
     */
    private fun loaded(): StateCitySelectionViewModel {
        JobsTestRig.start()
        val gateway = JobsTestRig.gateway()
        val viewModel = StateCitySelectionViewModel(gateway, gateway, gateway, gateway.careerProRepository)
        viewModel.onEvent(LoadScreenWithIds("1"))
        // The state and city lists fill separately, so the wait needs both to be non-empty.
        JobsTestRig.until { viewModel.uiState.value.stateList.isNotEmpty() && viewModel.uiState.value.cityList.isNotEmpty() }
        return viewModel
    }

    @Test
    fun statesAndCitiesComeFromTheBackendAndAStateShowsItsCities() {
        val viewModel = loaded()
        val state = viewModel.uiState.value
        assertEquals("1", state.commaSeparatedIds)
        assertEquals(5, state.stateList.size)
        assertFalse(state.isStateLoading || state.isCityLoading)

        // The clicked item is taken from stateList itself, and its isSelected flag is what the
        // later assertion reads.
        viewModel.onEvent(StateClicked(state.stateList.first { it.name == "Maharashtra" }))

        val after = viewModel.uiState.value
        assertEquals(listOf("Mumbai", "Pune"), after.filteredCity.map { it.name })
        assertEquals(listOf("Maharashtra"), after.stateList.filter { it.isSelected.value }.map { it.name })
    }

    @Test
    fun savingIsEnabledOnlyWhileACityIsPicked() {
        val viewModel = loaded()
        viewModel.onEvent(StateClicked(viewModel.uiState.value.stateList.first { it.name == "Karnataka" }))
        // single() holds because Karnataka has exactly one city in this data, Bengaluru.
        val city = viewModel.uiState.value.filteredCity.single()

        viewModel.onEvent(CitySelected(city))
        assertTrue(viewModel.uiState.value.isSaveButtonEnabled)
        assertTrue(viewModel.uiState.value.cityList.first { it.name == "Bengaluru" }.isSelected.value)

        // CitySelected toggles: sending it again for the same city unpicks it and disables saving.
        viewModel.onEvent(CitySelected(city))
        assertFalse(viewModel.uiState.value.isSaveButtonEnabled)

        // Picking the city and then sending CityDeSelected also ends with saving disabled.
        viewModel.onEvent(CitySelected(city))
        viewModel.onEvent(CityDeSelected(city))
        assertFalse(viewModel.uiState.value.isSaveButtonEnabled)
    }

    @Test
    fun atMostThreeCitiesArePickedAndAPickedOneIsUnpicked() {
        val viewModel = loaded()
        val shown = mutableListOf<Any?>()
        // Each handler first clicks the city's state, because the city is looked up in
        // filteredCity, which lists only the clicked state's cities.
        fun handler(state: String, city: String): CitySelectionHandler {
            viewModel.onEvent(StateClicked(viewModel.uiState.value.stateList.first { it.name == state }))
            return CitySelectionHandler(viewModel, viewModel.uiState.value.filteredCity.first { it.name == city }, { data: Any? -> shown += data }, "Up to 3 cities")
        }
        fun picked() = viewModel.uiState.value.cityList.filter { it.isSelected.value }.map { it.name }

        // invoke(true) picks a city and invoke(false) unpicks it. picked() follows cityList's
        // order rather than the order of picking, so Delhi comes before Bengaluru.
        handler("Karnataka", "Bengaluru").invoke(true)
        handler("Delhi", "Delhi").invoke(true)
        handler("Telangana", "Hyderabad").invoke(true)
        assertEquals(listOf("Delhi", "Bengaluru", "Hyderabad"), picked())
        assertTrue(shown.isEmpty())

        // A fourth pick is refused, and the limit message is shown once as SnackBarData.
        handler("Tamil Nadu", "Chennai").invoke(true)
        assertEquals(3, picked().size)
        assertEquals("Up to 3 cities", (shown.single() as com.dorreren.usermanagement.data.model.SnackBarData).message)

        handler("Delhi", "Delhi").invoke(false)
        assertEquals(listOf("Bengaluru", "Hyderabad"), picked())
    }
}
