package app.jobs

import com.dorreren.usermanagement.data.model.response.StateResponse

// Names the job-location screen's pieces use for the states-and-cities view model's members.

/** A state chip tapped: it becomes the selected state (its cities are shown) and the chip's index is kept. */
fun StateCitySelectionViewModel.onCityClick(items: List<StateResponse.Item>, index: Int, selectedIndex: Z.h0_2) {
    selectedIndex.intValue = index
    onEvent(StateClicked(items[index]))
}
