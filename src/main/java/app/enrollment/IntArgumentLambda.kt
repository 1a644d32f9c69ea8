package app.enrollment

import app.content.remote.WishlistAuthRepository
import app.content.remote.profileStore
import com.dorreren.usermanagement.data.model.CreateEnrolment
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * The enrolment call EnrolmentUseCase runs: the enrolment's fields with the user's tags and their
 * source, posted to v1/crm/createEnrolment. A refused request throws HttpException; an accepted one
 * gives its status code (202 while the enrolment is still being processed).
 */
class IntArgumentLambda(
    private val repository: WishlistAuthRepository,
    private val userTags: String?,
    private val userTagSource: String?,
    private val enrolment: CreateEnrolment
) : suspend () -> Int {
    override suspend fun invoke(): Int {
        val gson = Gson()
        val body = gson.toJsonTree(enrolment) as JsonObject
        body.addProperty("userTags", userTags)
        body.addProperty("userTagSource", userTagSource)
        val response = repository.profileStore.createEnrolment(body.toString().toRequestBody("application/json".toMediaType()))
        if (!response.isSuccessful) throw HttpException(response)
        return response.code()
    }
}
