package app.jobs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorreren.usermanagement.data.model.response.StateResponse
import composable.ComposableLambda
import androidx.compose.runtime.MutableIntState

// Names the job-location screen's pieces use for the states-and-cities view model's members.

/** A state chip tapped: it becomes the selected state (its cities are shown) and the chip's index is kept. */
fun StateCitySelectionViewModel.onCityClick(items: List<StateResponse.Item>, index: Int, selectedIndex: MutableIntState) {
    selectedIndex.intValue = index
    onEvent(StateClicked(items[index]))
}

/**
 * The state chips as a lazy list's item content, as DispatchLambda's kind 8 builds it (states,
 * view model, selected index, selected ids) and hands it to items(count): each index renders the
 * composable FilterChipItemContent.
 */
class FilterChipItemContent(
    val items: List<*>,
    val viewModel: StateCitySelectionViewModel,
    val state: MutableIntState,
    val selectedId: List<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        FilterChipItemContent(index, items as List<StateResponse.Item>, viewModel, state, selectedId as List<Int?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, index, composer, changed)
    }
}
