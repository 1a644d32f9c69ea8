package app.enrollment

import app.user.AuthRepository
import app.user.UserRepository
import app.network.result.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Type is not kept as a property, so nothing reads it later.
 */
class AuthFlowProvider(
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
    type: Int
) {
    /**
     * Checks the code sent to the account's email or phone (otpType OTP_TYPE_PHONE for the phone):
     * Loading, then the result.
     */
    fun verifyOtp(otp: String, otpType: String): Flow<ApiResult<*>> = flow { VerifyOtpEmitter(otp, this@AuthFlowProvider, otpType)(this) }

    /** The payment gateway's auth token for the signed-in user: Loading, then the token result. */
    fun verifyAuthToken(): Flow<ApiResult<*>> = flow { verifyAuthTokenCollector(this@AuthFlowProvider) }
}
