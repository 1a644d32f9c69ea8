/*
 * Posts a program GUID event for one user to the profile store and ignores any result.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.response.ProgramDetailResponse

suspend fun programGuidCall(
    repository: WishlistAuthRepository,
    userId: String,
    body: ProgramDetailResponse.ProgramGUID
) {
    repository.profileStore.postProgramEvent(userId, body)
}
