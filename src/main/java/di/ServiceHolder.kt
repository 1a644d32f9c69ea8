package di

import app.content.remote.WishlistAuthRepository
import app.enrollment.SessionGate
import app.helpers2.ApiService

/**
 * What the registration code check works over: the sign-in repository, the user repository, the
 * password sign-in that follows a confirmed sign-up, and the session check.
 */
class ServiceHolder() {
    lateinit var authRepository: app.auth.AuthRepository
    lateinit var userRepository: WishlistAuthRepository
    lateinit var apiService: ApiService
    lateinit var sessionGate: SessionGate

    /** Filled at once; the graph builds it empty and fills it (source.AuthUiHolder). */
    constructor(
        authRepository: app.auth.AuthRepository,
        userRepository: WishlistAuthRepository,
        apiService: ApiService,
        sessionGate: SessionGate,
    ) : this() {
        this.authRepository = authRepository
        this.userRepository = userRepository
        this.apiService = apiService
        this.sessionGate = sessionGate
    }

    /**
     * The registration-code check as the OTP form calls it: a channel flow over OtpVerifyFlow
     * (confirm, sign in, create the backend account with the referral code, pin code and country).
     */
    fun verifyOtp(
        owner: String?,
        campaign: String?,
        otpCode: String,
        countryPhoneCode: String,
        emailPhone: String,
        password: String,
        referralCode: String,
        pinCode: String?,
        countryName: String?,
    ): kotlinx.coroutines.flow.Flow<app.network.result.ApiResult<*>> = kotlinx.coroutines.flow.channelFlow {
        app.enrollment.OtpVerifyFlow(
            owner.orEmpty(), campaign, this@ServiceHolder, otpCode, countryPhoneCode, emailPhone, password,
            referralCode, pinCode, countryName,
        ).emitTo(this)
    }
}
