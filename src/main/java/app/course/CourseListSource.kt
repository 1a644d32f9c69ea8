package app.course

import app.enrollment.UsernameExistsCollector
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.UsernameObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A use case over one repository (the sign-in repository where the sign-in screens take it); kind
 * tells the places that build it apart. The flows run their work each time they are collected.
 */
class CourseListSource(val authRepository: Any, val kind: Int) {

    /** Whether an account exists for the email or phone number: Loading, then the result. */
    @Suppress("UNCHECKED_CAST")
    fun checkUserExist(username: UsernameObject): Flow<ApiResult<*>> = flow {
        with(UsernameExistsCollector(this@CourseListSource, username)) {
            (this@flow as FlowCollector<Any?>).collectUsernameExists()
        }
    }

    /** The repository's current sign-in session: Loading, then the result. */
    fun observe(): Flow<ApiResult<*>> = flow {
        emit(ApiResult.Loading)
        emit((authRepository as app.auth.AuthRepository).fetchAuthSession())
    }

    /** Reports a completed sign-in of an onboarded user to analytics; no analytics service runs here. */
    fun track() = Unit

    /** Sends the registration code again to the new account's email or phone: Loading, then the result. */
    fun resendOtp(username: String): Flow<ApiResult<*>> = flow {
        emit(ApiResult.Loading)
        emit((authRepository as app.auth.AuthRepository).resendSignUpCode(username))
    }
}
