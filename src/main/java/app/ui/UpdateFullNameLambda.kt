/*
 * Replaces only the full name in the address form state with the given user string.
 */
package app.ui

import kotlinx.coroutines.flow.update

class UpdateFullNameLambda(private val viewModel: AddressFormViewModel) {
    suspend operator fun invoke(user: String) {
        viewModel.uiState.update {
            it.copy(fullName = user)
        }
    }

}
