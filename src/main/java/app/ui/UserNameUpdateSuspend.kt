/*
 * Copies the user's givenName into the form state, storing an empty string when givenName is null.
 */
package app.ui

import com.dorreren.usermanagement.data.model.User
import kotlinx.coroutines.flow.update

class UserNameUpdateSuspend(
    val user: User,
    val owner: FormViewModel
) {
    fun update() {
        owner.uiState.update { it.copy(userName = user.givenName ?: "") }
    }
}
