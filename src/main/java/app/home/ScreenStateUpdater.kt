/*
 * Always sends a business-vertical check, then InitEvent before the home page has loaded,
 * otherwise RecomposeEvent.
 */
package app.home

class ScreenStateUpdater(
    private val viewModel: DashboardViewModel, private val state: HomeScreenUiState
) {
    suspend fun update() {
        viewModel.onEvent(CheckBusinessVerticalEvent.INSTANCE)
        if (!state.isHomePageLoaded) viewModel.onEvent(InitEvent.INSTANCE)
        else viewModel.onEvent(RecomposeEvent.INSTANCE)
    }
}
