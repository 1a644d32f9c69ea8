/*
 * Emits Loading, rejects short codes locally, and otherwise confirms the code against otpId, then
 * emits that result.
 */
package app.enrollment

import app.content.remote.WishlistAuthRepository
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.FlowCollector

class VerifyOtpEmitter(private val otp: String, private val deps: AuthFlowProvider, private val otpId: String) {
    suspend operator fun invoke(collector: FlowCollector<app.network.result.ApiResult<*>>) {
        collector.emit(Loading)
        // Only a minimum length is checked. Six characters pass, while five emit Failure without
        // calling the repository.
        if (otp.length < 6) {
            collector.emit(Failure(ErrorType.OTHER, message = "OTP code should be 6 character long"))
            return
        }
        val result = (deps.userRepository as WishlistAuthRepository).confirmUserAttribute(otpId, otp)
        // Local auth state is reset only on Success, and before the result is emitted.
        if (result is Success<*>) {
            (deps.authRepository as AuthRepository).resetLocalState()
        }
        collector.emit(result)
    }
}
