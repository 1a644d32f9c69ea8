/*
 * Gets a course id from the user repository, then runs ActivityVisitTracker with that id on the IO
 * dispatcher, passing on the result and source it was built with.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.content.remote.WishlistAuthRepository as UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseTitleFetcher(
    private val viewModel: CourseDetailViewModel,
    private val result: ApiResult<*>,
    private val source: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The repository is cast to its concrete class, so any other implementation throws
        // ClassCastException here.
        val courseId = (viewModel.userRepository as UserRepositoryImpl).loadPrograms()
        withContext(Dispatchers.IO, ActivityVisitTracker(viewModel, courseId, result, source))
    }
}
