/*
 * Sends an activity-visit analytics event for a loaded course through the view model's analytics
 * wrapper. It passes courseId twice, the course title, the source and the fixed type "course".
 */
package app.coursedetail2

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.SelfPacedCourseDetailModel
import kotlinx.coroutines.CoroutineScope

class ActivityVisitTracker(
    private val viewModel: CourseDetailViewModel,
    private val courseId: String?,
    private val result: ApiResult<*>,
    private val source: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // result must be ApiResult.Success holding a SelfPacedCourseDetailModel or the casts
        // throw; a null courseId is sent as the text "null".
        viewModel.analyticsWrapper.trackActivityVisited(
            courseId.toString(),
            courseId.toString(),
            ((result as ApiResult.Success).data as SelfPacedCourseDetailModel).title.toString(),
            source,
            "course"
        )
    }
}
