/*
 * Reads the string under fullNameKey through the repository's context, and a null value comes back
 * as an empty string.
 */
package app.content.remote

import user.session.SessionKeys

class ReadTokenPrefLambda(
    private val repository: WishlistAuthRepository
) {

    suspend operator fun invoke(): String {
        return SessionKeys.preferenceReader.readPreference(SessionKeys.fullNameKey, repository.context, "") ?: ""
    }
}
