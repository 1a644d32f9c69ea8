/*
 * Submits onboarding details as a profile update, emitting Loading first and then the repository's
 * result. A 409 failure is swapped for a message chosen by whether the details carry an email or a
 * phone number.
 */
package app.enrollment

import app.network.result.ApiResult
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.UpdateUserOnBoardingDetails
import com.dorreren.usermanagement.data.model.UserEmail
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<*>>.updateOnBoardingCollector(
    provider: UserFlowProvider,
    details: UpdateUserOnBoardingDetails
) {
    this.emit(Loading)
    val result = provider.userRepository.updateUserProfile { updateUserOnBoardingDetails(details) }
    if (result is Success<*>) {
        this.emit(result)
    } else if (result is Failure) {
        // 409: the email or number is already linked to another account
        if (result.code == 409) {
            // The replacement keeps the 409 code and sets the type to API_FAIL. A details.user
            // that is a UserEmail picks the email wording, and any other value picks the number
            // wording.
            this.emit(Failure(ErrorType.API_FAIL, result.code, if (details.user is UserEmail) "This email is in use with different accounts, Kindly provide a new email" else "This number is in use with different accounts, Kindly provide a new number"))
        } else {
            this.emit(result)
        }
    }
}
