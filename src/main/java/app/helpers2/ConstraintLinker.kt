package app.helpers2

/**
 * The repositories the password-reset use cases work over: the sign-in repository and the
 * password sign-in (apiService), which signs the user in again after a reset.
 */
class ConstraintLinker(val authRepository: app.auth.AuthRepository, val apiService: ApiService) {
    /** The repositories ProviderFactory sets for the lead form (id 39): resume builder, then user. */
    var resumeBuilderRepository: Any? = null
    var userRepository: Any? = null

    /** The reset as the OTP form calls it: a channel flow over PasswordResetHandler. */
    fun resetPassword(email: String, password: String, otp: String, isFreetrial: Boolean): kotlinx.coroutines.flow.Flow<app.network.result.ApiResult<*>> =
        kotlinx.coroutines.flow.channelFlow { app.enrollment.PasswordResetHandler(this@ConstraintLinker, password, otp, email, isFreetrial).handle(this) }
}
