/*
 * Wraps a ScreenEventHandler as a one-argument function over an applied course and hands each call
 * straight to the handler's invoke.
 */
package app.payment

import app.jobs.ScreenEventHandler
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse

class CallbackAlias(
    val handler: ScreenEventHandler
) : Function1<UserRecentActivityResponse.AppliedCourseObject, Unit> {
    override fun invoke(p1: UserRecentActivityResponse.AppliedCourseObject) {
        handler.invoke(p1)
    }
}
