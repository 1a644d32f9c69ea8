/*
 * Stores a received flag as the form's email-verified value, then marks saving as true.
 */
package app.ui

import kotlinx.coroutines.flow.update

class ApplyFlagLambda(private val viewModel: AddressFormViewModel) {

    suspend operator fun invoke(flag: Boolean) {
        viewModel.uiState.update {
            it.copy(isEmailVerified = flag)
        }
        viewModel.isSaving.value = true
    }
}
