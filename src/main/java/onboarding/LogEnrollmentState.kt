/*
 * Logs enrolment result states, writing success data at debug level and failure messages at error
 * level while ignoring loading.
 */
package onboarding

import android.util.Log
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success

class LogEnrollmentState {
    suspend operator fun invoke(state: ApiResult<*>) {
        when (state) {
            is Loading -> Unit
            is Success -> Log.d("Enrollment===", state.data.toString())
            is Failure -> Log.e("Enrollment===", state.message.toString())
        }
    }
}
