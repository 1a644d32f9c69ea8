/*
 * Sends a duration for one guid and type to the user API's enrolCourseInternal and returns
 * nothing.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.response.GUIDDurationReqParam

class GuidDurationUpdate(
    private val owner: WishlistAuthRepository,
    private val guid: String,
    private val type: String,
    private val duration: String,
) {
    suspend operator fun invoke() {
        // The request parameter's second field is always null.
        owner.userApi.enrolCourseInternal(guid, type, GUIDDurationReqParam(duration, null))
    }
}
