package app.main

import app.network.result.ApiResult

/** Takes each value of the main view model's course-list source: a failure becomes its lastError. */
class ErrorHandlerLambda(private val viewModel: AuthViewModel) {
    suspend operator fun invoke(value: Any?) {
        if (value is ApiResult.Failure) viewModel.lastError.value = value
    }
}
