package app.content.remote

import user.session.SessionKeys

class ReadBooleanPrefLambda(
    private val repository: WishlistAuthRepository
){
    /**
     * Reads the email verified flag and treats a missing or null value as false.
     */
    suspend operator fun invoke(): Boolean {
        return SessionKeys.preferenceReader.readPreference(SessionKeys.emailVerifiedKey, repository.context, false) ?: false
    }
}
