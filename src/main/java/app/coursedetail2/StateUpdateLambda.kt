/*
 * Sets businessVertical in the owner's uiState to a freshly loaded session value. It uses a
 * compare-and-set loop, so a concurrent change to any other field survives instead of being
 * overwritten by a stale copy. userRepository must be a WishlistAuthRepository.
 */
package app.coursedetail2

import app.content.remote.WishlistAuthRepository

class StateUpdateLambda(private val owner: CourseDetailViewModel) {
    suspend fun invoke() {
        val flow = owner.uiState
        var prev = flow.value
        var next = prev.copy(

                businessVertical = (owner.userRepository as WishlistAuthRepository).loadSession()
        )
        // Retry with a freshly loaded value until the state is replaced atomically.
        while (!flow.compareAndSet(prev, next)) {
            prev = flow.value
            next = prev.copy(

                    businessVertical = (owner.userRepository as WishlistAuthRepository).loadSession()
            )
        }

    }
}
