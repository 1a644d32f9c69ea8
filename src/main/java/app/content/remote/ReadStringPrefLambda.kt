/*
 * Reads the string under dobKey through the repository's context, returning an empty string when
 * the reader yields null.
 */
package app.content.remote

import user.session.SessionKeys

class ReadStringPrefLambda(
    private val repository: WishlistAuthRepository
) {

    suspend operator fun invoke(): String {
        return SessionKeys.preferenceReader.readPreference(SessionKeys.dobKey, repository.context, "") ?: ""
    }
}
