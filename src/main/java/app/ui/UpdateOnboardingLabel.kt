/*
 * Atomically sets dob to the given value and gender to the label of the first current cityOptions
 * entry with that value, or an empty string if none matches.
 */
package app.ui

import kotlinx.coroutines.flow.update

class UpdateOnboardingLabel(private val value: String,private val viewModel: AddressFormViewModel) {

    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        uiState.update { state ->
            state.copy(
                dob = value,
                gender = viewModel.cityOptions.value.firstOrNull { it.value == value }?.label.orEmpty()
            )
        }
    }
}
