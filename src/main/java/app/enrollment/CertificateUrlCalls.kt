package app.enrollment

import app.content.remote.CourseRepository
import app.helpers2.AddressDataSource
import app.network.result.ApiResult
import base.BaseRepository
import com.dorreren.usermanagement.data.model.GenerateSignedUrlModel
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.SignedUrlResponse

// The names certificateUrlFetcher calls, joined to the repositories and the signed-URL request.

/** The signed-URL reply (v1/user generateSignedUrl, api.UserApi2) under the fetcher's name. */
typealias GenerateSignedUrlResponse = DataResponse<SignedUrlResponse>

/** CourseViewModel's AddressDataSource is built from the course repository (first) and the user repository. */
val AddressDataSource.courseRepository: CourseRepository get() = context as CourseRepository

val AddressDataSource.userRepository: Any? get() = jobRepository

/** Runs one request on the IO dispatcher as an ApiResult (BaseRepository.safeApiCall with no message of its own). */
suspend fun <T : Any> BaseRepository.safeApiCall(call: suspend () -> T): ApiResult<T> = apiCall(call)

/** A signed URL for the model's user, type and course. */
suspend fun CourseRepository.generateSignedUrl(model: GenerateSignedUrlModel): GenerateSignedUrlResponse =
    userApi.generateSignedUrl(model)
