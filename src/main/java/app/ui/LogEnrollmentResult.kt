/*
 * Writes enrolment API results to Logcat: successes at debug level with their data, failures at
 * error level with their message. Loading is ignored.
 */
package app.ui

import android.util.Log
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success

suspend fun logEnrollmentResult(event: ApiResult<*>) {
    when (event) {
        is Success -> {
            Log.d("Enrollment===", "${event.data}")
        }

        is Loading -> {}
        is Failure -> {
            Log.e("Enrollment===", "${event.message}")
        }
    }
}
