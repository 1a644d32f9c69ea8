/*
 * Fetches the user's course list on the IO dispatcher and emits it once, possibly null. The cast
 * throws unless the repository is a WishlistAuthRepository.
 */
package app.enrollment

import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun courseListCollector(
    collector: FlowCollector<List<UserCourseResponseItem>?>,
    userSettingsUseCase: UserSettingsUseCase
) {
    collector.emit(
        withContext(Dispatchers.IO) {
            (userSettingsUseCase.userRepository as WishlistAuthRepository).getUserCourse()
        }
    )
}
