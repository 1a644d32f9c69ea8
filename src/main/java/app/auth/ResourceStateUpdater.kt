/*
 * Turns a resend result into callback calls and, on failure, also copies the failure message into
 * the view model's formState errorText. The class wraps this as a suspend function value so it can
 * be passed directly to onEach.
 */
package app.auth

import app.network.result.ApiResult

private suspend fun resourceStateUpdater(
    result: ApiResult<*>,
    callback: CourseLoadBlock,
    viewModel: ResetPasswordViewModel,
) {
    when (result) {
        is ApiResult.Success -> {
            // Success leaves errorText unchanged, so a message from an earlier failure is not
            // cleared here.
            callback(true, null)
        }

        is ApiResult.Failure -> {
            val message = result.message
            // The callback runs before errorText is written.
            callback(false, message)
            val state = viewModel.formState
            // CAS: copy(errorText = message)
            while (true) {
                // The compareAndSet is retried so that a concurrent change to other form fields is
                // not overwritten.
                val old = state.value
                val next = old.copy(errorText = message)
                if (state.compareAndSet(old, next)) break
            }
        }

        ApiResult.Loading -> Unit
    }
}

/** The OTP form's resend of a profile code (ResendVerifySecondaryDetailsOTP), as an onEach action. */
class ResourceStateUpdater(
    private val callback: CourseLoadBlock,
    private val viewModel: ResetPasswordViewModel,
) : suspend (ApiResult<*>) -> Unit {
    /**
     * Holds no state between emissions, and each result is handled on its own.
     */
    override suspend fun invoke(result: ApiResult<*>) = resourceStateUpdater(result, callback, viewModel)
}
