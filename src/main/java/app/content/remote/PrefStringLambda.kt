/*
 * Reads userIdKey for the repository's context through sessionCodec, passing null as the default,
 * and returns the value uncast.
 */
package app.content.remote

import user.session.SessionKeys

internal class PrefStringLambda(
    private val `$this`: WishlistAuthRepository
) {
    suspend operator fun invoke(): Any? {
        val it = `$this`.context
        return SessionKeys.sessionCodec.readValue(SessionKeys.userIdKey, it, null)
    }
}
