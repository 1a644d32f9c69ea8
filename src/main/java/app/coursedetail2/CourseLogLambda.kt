/*
 * Sends one analytics visit event for a course, using its code, its loaded title and a source
 * label.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Success
import com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel

class CourseLogLambda(
    private val presenter: CourseDetailViewModel2,
    private val courseCode: String?,
    private val courseState: ApiResult<*>,
    private val source: String,
) {
    suspend operator fun invoke() {
        // courseState must be a Success holding an EarlyCareerCourseDetailModel, or the casts
        // throw; a null courseCode is sent as "null".
        presenter.analyticsWrapper.trackActivityVisited(
            courseCode.toString(),
            courseCode.toString(),
            ((courseState as Success<*>).data as EarlyCareerCourseDetailModel).title.toString(),
            source,
            "course"
        )
    }
}
