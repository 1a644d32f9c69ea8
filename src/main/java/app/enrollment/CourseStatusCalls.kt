package app.enrollment

import app.content.remote.WishlistAuthRepository
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.GUIDDurationReqParam

// The names CourseStatusFlow calls, joined to the enrol request (v1/moodle/enrolCourseInternal).

/** The enrol request's reply under CourseStatusFlow's name. */
typealias WishlistResponse = DataResponse<Unit>

/**
 * Enrols a user in a program's batch: [guid] is the program number, [duration] the batch number,
 * [courseStatus] the user's GUID (the same request as app.content.remote.GuidDurationUpdate, with its reply).
 */
suspend fun WishlistAuthRepository.getCourseStatus(guid: String, duration: String, courseStatus: String): WishlistResponse =
    userApi.enrolCourseInternal(guid, duration, GUIDDurationReqParam(courseStatus, null))
