/*
 * Copies a user's three name fields into the UI state, storing an empty string for any null name.
 */
package app.mainscreen

import com.dorreren.usermanagement.data.model.User
import kotlinx.coroutines.flow.update

class UpdateUserNameAction(private val viewModel: WebinarViewModel) {
    suspend operator fun invoke(user: User) {
        // update applies the copy to the current value, so the other fields are kept.
        viewModel.uiState.update { it.copy(fullName = user.fullName ?: "",givenName = user.givenName ?: "",familyName = user.familyName ?: "") }
    }
}
