/*
 * Turns the enquiry into a string map and posts it as JSON through the user's repository, cast to
 * WishlistAuthRepository. The collector gets Loading first and then whatever result the post
 * returns.
 */
package app.enrollment

import com.dorreren.usermanagement.data.model.CreateEnquiry
import app.content.remote.JsonPostCall
import app.content.remote.WishlistAuthRepository
import app.helpers.toMap
import app.network.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/*
 * Emits loading, posts the enquiry fields and emits the result.
 */
class EnquirySubmitter(
    private val enquiry: CreateEnquiry,
    private val user: UserSettingsUseCase,
) {

    suspend fun submit(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(ApiResult.Loading)

        val requestPairs = mutableMapOf<String, String?>()
        requestPairs.putAll(enquiry.toMap())

        val cartRepository = user.userRepository as WishlistAuthRepository
        val response = cartRepository.postJson(
            JsonPostCall(params = requestPairs, repository = cartRepository)
        )
        collector.emit(response)
    }
}
