/*
 * Data-class event pairing a course with a callback that takes a success flag and an optional URL.
 */
package app.payment

import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import app.screens2.Coroutines

public data class ViewCertificateClicked(
    public val course: UserRecentActivityResponse.AppliedCourseObject,
    public val callback: (Boolean, String?) -> Unit,
) : Coroutines()
