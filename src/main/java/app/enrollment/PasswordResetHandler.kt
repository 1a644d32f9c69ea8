package app.enrollment

import app.helpers2.ConstraintLinker
import app.network.result.ApiResult
import app.network.result.ErrorType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect

class PasswordResetHandler(
    private val authRepository: ConstraintLinker,
    private val password: String,
    private val otp: String,
    private val email: String,
    private val isFreetrial: Boolean,
) : suspend (ProducerScope<ApiResult<*>>) -> Unit {

    /** The form the reset view model builds it in (the last argument is the coroutine's, unused). */
    constructor(
        authRepository: ConstraintLinker,
        password: String,
        otp: String,
        email: String,
        isFreetrial: Boolean,
        continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(authRepository, password, otp, email, isFreetrial)

    /** The channel-flow block: the same steps as [handle]. */
    override suspend fun invoke(emitter: ProducerScope<ApiResult<*>>) = handle(emitter)

    // Sends loading, validates the input, confirms the reset and, for free-trial
    // users, logs in and marks the password as set.
    suspend fun handle(emitter: ProducerScope<ApiResult<*>>) {
        emitter.send(ApiResult.Loading)

        // Checks run in order and the first failure wins. The password must be 8 to 32 characters
        // inclusive, and the OTP at least 6.
        val validation = when {
            password.length < 8 -> ApiResult.Failure(
                status = ErrorType.OTHER,
                message = "Password should be 8 characters long",
            )

            password.length > 32 -> ApiResult.Failure(
                status = ErrorType.OTHER,
                message = "Password should not be 32 characters long",
            )

            otp.length < 6 -> ApiResult.Failure(
                status = ErrorType.OTHER,
                message = "Enter a valid OTP",
            )

            else -> ApiResult.Success(data = true as Any)
        }

        // Invalid input is reported before any reset call is made.
        if (validation is ApiResult.Failure) {
            emitter.send(validation)
            return
        }

        // Step 1: confirm the password reset
        val resetResult = authRepository.authRepository
            .confirmResetPassword(email, password, otp)

        // Step 2: only free-trial users are logged in right after the reset
        if (!isFreetrial) {
            emitter.send(resetResult)
            return
        }

        // For free-trial users, each login emission decides what is sent, through
        // PasswordSetMigrationHandler. A reset result that is neither success nor failure sends
        // nothing.
        when (resetResult) {
            is ApiResult.Success<*> -> {
                authRepository.apiService.login(
                    email1 = email,
                    password = password,
                ).collect { loginResult ->
                    PasswordSetMigrationHandler(
                        authRepository, emitter, resetResult
                    ).handle(loginResult)
                }
            }

            is ApiResult.Failure -> emitter.send(resetResult)

            else -> Unit
        }
    }
}
