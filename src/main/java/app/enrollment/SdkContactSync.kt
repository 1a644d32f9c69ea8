package app.enrollment

import app.content.remote.PersonContactCall
import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.PersonContacts
import kotlinx.coroutines.flow.flow

/**
 * Sync a Person contact with the sfmc sdk by passing its person contact id to
 * the sdk.
 */
fun UserFlowProvider.syncSfmcSdk() = flow<Unit> {
    // Returns without emitting when no wishlist status is loaded. The cast throws if the
    // repository is not a WishlistAuthRepository.
    val status = (userRepository as WishlistAuthRepository).loadWishlistStatus() ?: return@flow
    val result = userRepository.call(PersonContactCall(userRepository, status))
    // A failed call is ignored, and this flow never emits in any case.
    if (result is ApiResult.Success<*>) {
        val personContactId = ((result.data as DataResponse<*>).data as PersonContacts).personContactId
        SFMCSdk.requestSdk { sdk -> sdk.identity.setProfileId(personContactId) }
    }
}
