/*
 * Emits Loading, then the course-status result fetched with the stored wishlist status; nothing
 * runs until the flow is collected.
 */
package app.enrollment

import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CourseStatusFlow(
    useCase: UserSettingsUseCase,
    courseId: String,
    slug: String
): Flow<ApiResult<WishlistResponse>> = flow {
    // The user repository must be a WishlistAuthRepository, or this cast throws.
    val repository: WishlistAuthRepository = useCase.userRepository as WishlistAuthRepository

    emit(Loading)

    // A missing stored status is sent as an empty string instead of null.
    val status = repository.loadWishlistStatus() ?: ""

    val result: ApiResult<WishlistResponse> = repository.execute {
        repository.getCourseStatus(
            guid = courseId,
            duration = slug,
            courseStatus = status
        )
    }

    emit(result)
}
