package app.ui

// Selects a state option by index
class StateSelectionHandler(
    private val viewModel: AddressFormViewModel
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // index must lie within the current stateOptions.
        viewModel.onEvent(StateChanged(viewModel.stateOptions.value[index].value))
    }
}

// Selects a city option by index
class OnboardingSelectionHandler(
    private val viewModel: AddressFormViewModel
) : (Int) -> Unit  {

    override fun invoke(index: Int) {
        // index must lie within the current cityOptions.
        val selected = viewModel.cityOptions.value[index]
        viewModel.onEvent(WorkExperienceChanged(selected))
    }
}
