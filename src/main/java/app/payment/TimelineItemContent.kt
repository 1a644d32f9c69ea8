/*
 * Renders one row of a lazy list as a TimelineBadge, reading that row's state and colour from the
 * timeline list by index.
 */
package app.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse

class TimelineItemContent(
    private val timeline: ArrayList<UserRecentActivityResponse.Timeline>,
    private val appliedCourse: UserRecentActivityResponse.AppliedCourseObject
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must lie within timeline. A row is marked last when index equals size - 1, for
        // example index 3 of 4 items. A null applicationStatus or colorCodes throws
        // NullPointerException through !!.
        TimelineBadge(
            timeline[index].state.orEmpty(),
            index,
            timeline[index].color.orEmpty(),
            timeline.size - 1 == index,
            appliedCourse.applicationStatus!!.colorCodes!!
        )
    }
}
