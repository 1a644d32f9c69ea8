package app.coursedetail2

import app.network.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the user's programs from the view model's repository, then
 * continues with them on the IO dispatcher.
 */
internal suspend fun fetchString(
    courseDetailViewModel2: CourseDetailViewModel2,
    courseDetails: ApiResult<*>,
    id: String
) {
    // The programs load on the caller's dispatcher. Only the CourseLogLambda step is moved to
    // Dispatchers.IO.
    val userPrograms = courseDetailViewModel2.userRepository.loadPrograms()
    withContext(Dispatchers.IO) {
        CourseLogLambda(courseDetailViewModel2, userPrograms, courseDetails, id)
    }
}
