package app.content.remote

import user.session.SessionKeys

class ReadEnabledPrefLambda(
    private val repository: WishlistAuthRepository
){
    /**
     * Reads the phone verified flag and treats a missing or null value as false.
     */
    suspend operator fun invoke(): Boolean {
        return SessionKeys.preferenceReader.readPreference(SessionKeys.phoneVerifiedKey, repository.context, false) ?: false
    }
}
