/*
 * Reads idTokenKey for the repository's context through sessionCodec, passing null as the default,
 * and returns the value uncast.
 */
package app.content.remote

import user.session.SessionKeys

internal class PrefReadLambda(
    private val `$this`: AuthRepository
) {
    suspend operator fun invoke(): Any? {
        val it = `$this`.context
        return SessionKeys.sessionCodec.readValue(SessionKeys.idTokenKey, it, null)
    }
}
