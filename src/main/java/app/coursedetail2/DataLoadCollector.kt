package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.UserProfileResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * LoadAndBindAction's collector of the profile reply (v1/user): a loaded user fills the enrol form
 * (UserDetailUpdater); each reply, loaded or failed, is handed to the callback (the entry's
 * PaymentUrlCallback kind 0 leaves the form when the profile can't be had).
 */
class DataLoadCollector(
    private val callback: PaymentUrlCallback,
    private val viewModel: AddressViewModel,
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is Success<*> -> {
                val profile = (value.data as? DataResponse<*>)?.data as? UserProfileResponse
                profile?.let { UserDetailUpdater(viewModel)(it.user) }
                callback(profile != null, "")
            }
            is Failure -> callback(false, value.message.orEmpty())
            else -> Unit
        }
    }
}
