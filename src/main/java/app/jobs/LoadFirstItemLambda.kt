/*
 * Scrolls the lazy list to its first position and then sends that first state item to the view
 * model as a StateClicked event; nothing happens when the list is empty.
 */
package app.jobs

import androidx.compose.foundation.lazy.LazyListState
import com.dorreren.usermanagement.data.model.response.StateResponse

class LoadFirstItemLambda(
    private val listData: List<StateResponse.Item>,
    private val jobsRepository: LazyListState,
    private val uiState: StateCitySelectionViewModel
) {
    suspend operator fun invoke() {
        if (listData.isNotEmpty()) {
            jobsRepository.scrollToItem(0)
            uiState.onEvent(
                StateClicked(
                    listData[0]
                )
            )
        }
    }
}
