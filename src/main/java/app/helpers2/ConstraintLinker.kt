package app.helpers2

/**
 * The repositories the password-reset use cases work over: the sign-in repository and the
 * password sign-in (apiService), which signs the user in again after a reset. The Hilt graph
 * (ProviderFactory) builds the same class two more ways: from the course and user repositories
 * (ids 35, 57: the wishlist entries' course details), and empty, then filled (id 39).
 */
class ConstraintLinker() {
    lateinit var authRepository: app.auth.AuthRepository
    lateinit var apiService: ApiService
    lateinit var courseRepository: app.content.remote.CourseRepository

    constructor(authRepository: app.auth.AuthRepository, apiService: ApiService) : this() {
        this.authRepository = authRepository
        this.apiService = apiService
    }

    constructor(courseRepository: app.content.remote.CourseRepository, userRepository: app.content.remote.WishlistAuthRepository) : this() {
        this.courseRepository = courseRepository
        this.userRepository = userRepository
    }

    /** The repositories ProviderFactory sets for the lead form (id 39): resume builder, then user. */
    var resumeBuilderRepository: Any? = null
    var userRepository: Any? = null

    /** The reset as the OTP form calls it: a channel flow over PasswordResetHandler. */
    fun resetPassword(email: String, password: String, otp: String, isFreetrial: Boolean): kotlinx.coroutines.flow.Flow<app.network.result.ApiResult<*>> =
        kotlinx.coroutines.flow.channelFlow { app.enrollment.PasswordResetHandler(this@ConstraintLinker, password, otp, email, isFreetrial).handle(this) }
}
