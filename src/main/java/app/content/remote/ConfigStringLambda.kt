/*
 * Reads the twelfthMarksKey session value for the repository's context and returns it as a string.
 */
package app.content.remote

import user.session.SessionKeys

internal class ConfigStringLambda(
    private val `$this`: WishlistAuthRepository
) {
    suspend operator fun invoke(): String {
        val it = `$this`.context
        // When readValue gives null, the empty-string fallback applies.
        return SessionKeys.sessionCodec.readValue(SessionKeys.twelfthMarksKey, it, "") as String? ?: ""
    }
}
