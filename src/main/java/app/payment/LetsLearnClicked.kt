/*
 * Data-class event pairing a course with an untyped callback; it extends Coroutines.
 */
package app.payment

import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import app.screens2.Coroutines

public data class LetsLearnClicked(
    public val course: UserRecentActivityResponse.AppliedCourseObject,
    public val callback: (Any?) -> Unit,
) : Coroutines()
