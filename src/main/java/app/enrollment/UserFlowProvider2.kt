package app.enrollment

import ib.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserFlowProvider2 constructor(
    private val userRepository: UserRepository
) {
    /**
     * A cold flow: every collection calls getUserProfile again and emits one value.
     */
    fun observeUser(userId: String): Flow<Any> = flow { emit(userRepository.getUserProfile(userId)) }
}
