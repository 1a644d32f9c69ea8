/*
 * Starts collecting the view model dispatcher's events in its viewModelScope, passing them through
 * a HomeStateUpdater that is given the view model and the boolean callback.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.flow.FlowUtils
import app.flow.adapt.CollectingFlow

internal class SearchUiStateCollector(
    private val viewModel: DashboardViewModel,
    private val block: (Boolean) -> Unit
) {
    fun collect() {
        FlowUtils.collectIn(
            CollectingFlow(viewModel.dispatcher.events(), HomeStateUpdater(viewModel, block), 4),
            viewModel.viewModelScope
        )
    }
}
