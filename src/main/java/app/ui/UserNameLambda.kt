/*
 * Copies a user's full, given and family names into the profile view model's state. The write uses
 * compare-and-set and rereads the state until it lands.
 */
package app.ui

import com.dorreren.usermanagement.data.model.User

class UserNameLambda(private val viewModel: ProfileViewModel3) {
    suspend operator fun invoke(user: User): Any? {
        val state = viewModel.mutableState
        // Retry until the state update is applied atomically.
        while (true) {
            val value = state.value
            // Null names become empty strings, so these state fields stay non-null.
            val newState = value.copy(
                fullName = user.fullName ?: "",
                givenName = user.givenName ?: "",
                familyName = user.familyName ?: ""
            )
            if (state.compareAndSet(
                    value,
                    newState
                )
            ) break
        }
        return Unit
    }
}
