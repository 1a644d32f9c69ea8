/*
 * Checks a username locally before asking the server. The flow emits Loading, then either a local
 * Failure or the server's answer.
 */
package app.enrollment

import app.auth.CourseListSource
import app.content.remote.AuthRepository
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.ErrorType
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidateUsernameFlow(private val repository: CourseListSource, private val username: String) {

    fun asFlow(): Flow<ApiResult<Boolean>> = flow {
        emit(Loading)
        // For example, "ab" is too short and "a b" has a space, so both fail here. Success is only
        // a pass marker and is never emitted.
        val result = if (!(username.isEmpty() || username.contains(" ") || username.length < 3)) Success(null, true)
        else Failure(ErrorType.OTHER, message = "Username should 3 character long and should not contain space")
        if (result is Failure) emit(result)
        else emit((repository.authRepository as AuthRepository).checkUsername(username))
    }
}
