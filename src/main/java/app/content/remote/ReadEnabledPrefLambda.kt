package app.content.remote

import user.session.SessionKeys

class ReadEnabledPrefLambda(
    private val repository: WishlistAuthRepository
) : suspend (kotlinx.coroutines.CoroutineScope) -> Boolean {
    /** The read as the block LoadOnIoEmitter runs on the IO dispatcher. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Boolean = invoke()

    /**
     * Reads the phone verified flag and treats a missing or null value as false.
     */
    suspend operator fun invoke(): Boolean {
        return SessionKeys.preferenceReader.readPreference(SessionKeys.phoneVerifiedKey, repository.context, false) ?: false
    }
}
