package app.auth

import app.enrollment.SessionGate
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.UserExistModel
import com.dorreren.usermanagement.data.model.UsernameObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Looks the secondary email or phone up on the backend (v1/user/userexists): Loading, then its
 * status and the user name of the account it belongs to, or the failure.
 */
class VerifyGoogleSignIn(
    private val secondaryDetails: String,
    private val emailLogin: String,
    private val authRequests: SessionGate,
) : suspend (FlowCollector<ApiResult<*>>) -> Unit {

    /** The account state of the secondary details; username is empty when no account holds them. */
    data class Result(val status: String?, val username: String)

    override suspend fun invoke(collector: FlowCollector<ApiResult<*>>) {
        app.course.CourseListSource(authRequests.authRepository, 0)
            .checkUserExist(UsernameObject(secondaryDetails))
            .collect { result ->
                if (result is ApiResult.Success<*>) {
                    val model = result.data as UserExistModel
                    collector.emit(ApiResult.Success<Any?>(null, Result(model.userStatus, model.linkedAccounts.firstOrNull()?.u ?: "")))
                } else {
                    collector.emit(result)
                }
            }
    }
}
