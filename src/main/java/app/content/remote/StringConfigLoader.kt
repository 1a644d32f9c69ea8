/*
 * Reads the stored access token for the owner's context from session storage; the read default and
 * the elvis fallback together keep the result non-null.
 */
package app.content.remote

import user.session.SessionKeys

internal fun interface StringConfigLoader {
    suspend fun load(): String
}

internal class LegacyStringConfigLoader(
    private val owner: WishlistAuthRepository
) : StringConfigLoader {

    override suspend fun load(): String {
        return SessionKeys.store.read(SessionKeys.accessTokenKey, owner.context, "") ?: ""
    }
}
