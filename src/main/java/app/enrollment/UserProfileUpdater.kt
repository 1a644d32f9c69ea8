/*
 * Fetches the user's profile for a provider, caches it locally, and streams Loading and then the
 * fetch result to a flow collector. On success it reads the stored user id, rebuilds a User from
 * the response, and saves it with the qualification, work, location and verification fields. Both
 * storage calls run on the IO dispatcher before the result is emitted.
 */
package app.enrollment

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.User
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.UserProfileResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class UserProfileUpdater(private val repository: UserFlowProvider2, private val provider: String) {
    suspend fun collect(emit: FlowCollector<ApiResult<DataResponse<UserProfileResponse>>>) {
        emit.emit(ApiResult.Loading)
        val r = repository.userRepository.getUserProfile(provider)
        if (r is ApiResult.Success<*>) {
            // The stored user id decides the last flag passed to saveUserData below.
            val s = withContext(Dispatchers.IO) { repository.userRepository.getUserId() }
            val res = (r as ApiResult.Success<DataResponse<UserProfileResponse>>).data.data
            val usr = res.user.run {
                User(
                    fullName,
                    givenName,
                    familyName,
                    email,
                    phoneNumber,
                    countryCode,
                    countryCodeIso,
                    dob,
                    bio,
                    gender,
                    pinCode,
                    wishlist,
                    webinarEntitlements,
                    statusMigration
                )
            }
            withContext(Dispatchers.IO) {
                // Missing text fields are saved as empty strings, and missing verification flags
                // are saved as false. The last flag is true unless the id contains "google"; in
                // that case it is true only when statusMigration equals "PASSWORD_SET", so
                // "google-1" with "PENDING" saves false.
                repository.userRepository.saveUserData(
                    usr,
                    res.qualification.std10 ?: "",
                    res.qualification.std12 ?: "",
                    res.qualification.qualGraduation ?: "",
                    res.qualification.highestQualification ?: "",
                    res.workExperience ?: "",
                    res.locationUser ?: "",
                    res.emailVerified ?: false,
                    res.phoneNumberVerified ?: false,
                    res.sfAccountId,
                    if (s.contains("google")) usr.statusMigration.equals("PASSWORD_SET") else true
                )
            }
        }
        // Failures skip caching and are emitted exactly as received.
        emit.emit(r)
    }
}
