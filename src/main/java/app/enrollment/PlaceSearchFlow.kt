package app.enrollment

import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Turns a sign-up query into a Loading emission followed by the sign-up result. The query must not
 * be empty, because first() throws on an empty string.
 */
class PlaceSearchFlow(private val query: String, private val sessionToken: String, private val repository: SessionGate) {

    fun asFlow(): Flow<ApiResult<*>> = flow {
        emit(Loading)

        // A leading '+' marks the input as a mobile number, anything else as an e-mail id
        val possibleMobileNumber = query.first().toString()
        val emailId = if (possibleMobileNumber == "+") null else query
        val uMobileNumber = if (possibleMobileNumber == "+") query else null

        emit(repository.authRepository.signUp(query, emailId, uMobileNumber, sessionToken))
    }
}
