/*
 * Emits Loading, then requests a signed certificate URL for the current user and the given course,
 * and emits that call's result.
 */
package app.enrollment

import app.helpers2.AddressDataSource
import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import app.network.result.Loading
import com.dorreren.usermanagement.data.model.GenerateSignedUrlModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun certificateUrlFetcher(
    collector: FlowCollector<ApiResult<GenerateSignedUrlResponse>>,
    addressDataSource: AddressDataSource,
    courseId: Int?
) {
    collector.emit(Loading)
    addressDataSource.courseRepository.apply {
        // A missing user id is sent as an empty string. The cast throws if userRepository is not a
        // WishlistAuthRepository.
        val userId = (addressDataSource.userRepository as WishlistAuthRepository).getUserId().orEmpty()
        val response = safeApiCall {
            generateSignedUrl(
                GenerateSignedUrlModel(userId, "Certificate", courseId)
            )
        }
        collector.emit(response)
    }
}
