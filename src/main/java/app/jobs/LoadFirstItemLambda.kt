package app.jobs

import app.enquiry.EnquiryController
import app.enquiry.fetchStateCityLookup
import com.dorreren.usermanagement.data.model.response.StateResponse

class LoadFirstItemLambda(
    private val listData: List<StateResponse.Item>,
    private val jobsRepository: EnquiryController,
    private val uiState: StateCitySelectionViewModel
) {
    /**
     * Does nothing for an empty list. Otherwise it fetches the lookup for index 0, then selects
     * the first state.
     */
    suspend operator fun invoke() {
        if (listData.isNotEmpty()) {
            jobsRepository.fetchStateCityLookup(0)
            uiState.onEvent(
                StateClicked(
                    listData[0]
                )
            )
        }
    }
}
