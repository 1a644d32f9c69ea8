/*
 * Copies a User's full, given and family names into the ProfileViewModel's uiState and turns any
 * null name into an empty string. The state's userName then reports that empty string as null.
 * Because the class is a suspend function value, it can serve directly as a collector.
 */
package app.assessment

import com.dorreren.usermanagement.data.model.User
import kotlinx.coroutines.flow.update

class UserNameSync constructor(private val viewModel: ProfileViewModel) : suspend (User) -> Unit {
    override suspend operator fun invoke(userDetails: User) {
        viewModel.uiState.update {
            it.copy(
                fullName = userDetails.fullName.orEmpty(),
                givenName = userDetails.givenName.orEmpty(),
                familyName = userDetails.familyName.orEmpty()
            )
        }
    }
}
