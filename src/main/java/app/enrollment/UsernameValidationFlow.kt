/*
 * Checks a username locally and, only if it passes, calls SessionGate's
 * authRepository.resetPassword with it. Loading is emitted first, then either the Failure or the
 * repository's result.
 */
package app.enrollment

import kotlinx.coroutines.flow.FlowCollector

class UsernameValidationFlow (
    private val viewModel: SessionGate,
    private val userName: String
) {
    suspend fun validate(emitter: FlowCollector<app.network.result.ApiResult<*>>) {
        emitter.emit(app.network.result.Loading)
        // For example, "jo" fails the length check and "jo hn" fails the space check; both emit
        // the Failure and return without calling the repository.
        val isValid = userName.isNotEmpty() && !userName.contains(" ") && userName.length >= 3

        val validation = if (!isValid) {
            app.network.result.Failure(
                errorType = app.network.result.ErrorType.OTHER,
                message = "Username should 3 character long and should not contain space"
            )
        } else {
            app.network.result.Success(null, true)
        }

        if (validation is app.network.result.Failure) {
            emitter.emit(validation)
            return
        }

        val response = viewModel.authRepository.resetPassword(userName)
        emitter.emit(response)
    }
}
