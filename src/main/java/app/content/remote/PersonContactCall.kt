package app.content.remote

import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import com.dorreren.usermanagement.data.model.response.PersonContacts

/** The user's Salesforce person contact (v1/user/getContact), for the marketing SDK's profile id. */
class PersonContactCall(private val repository: WishlistAuthRepository, private val guid: String) :
    suspend () -> DataResponse<PersonContacts> {
    override suspend fun invoke(): DataResponse<PersonContacts> = repository.userApi.getContacts(GUIDReqParam(guid))
}
