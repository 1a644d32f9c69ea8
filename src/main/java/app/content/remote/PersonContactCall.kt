package app.content.remote

import com.dorreren.usermanagement.data.model.response.GUIDReqParam

/** The user's person contact (v1/user/getContact) for a user id, run through the repository's call. */
class PersonContactCall(private val repository: WishlistAuthRepository, private val guid: String) : suspend () -> Any {
    override suspend fun invoke(): Any = repository.userApi.getContacts(GUIDReqParam(guid))
}
