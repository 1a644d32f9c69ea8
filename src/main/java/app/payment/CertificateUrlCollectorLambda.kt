/*
 * Builds a suspend collector for a signed-URL request that mirrors its state on the course's
 * isLoading flag and reports the result: true with the URL on success, false with null on failure.
 */
package app.payment

import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.SignedUrlResponse
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success

public fun certificateUrlCollectorLambda(
    course: UserRecentActivityResponse.AppliedCourseObject,
    callback: (Boolean, String?) -> Unit,
): suspend (ApiResult<DataResponse<SignedUrlResponse>>) -> Unit = { result ->
    when (result) {
        is Success -> {
            // Loading only sets the flag, and the callback runs only for these two final outcomes.
            course.isLoading.value = false
            callback(true, result.data.data.url)
        }
        is Failure -> {
            course.isLoading.value = false
            callback(false, null)
        }
        is Loading -> course.isLoading.value = true
    }
}
