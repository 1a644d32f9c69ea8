/*
 * Reads the saved user-readable username for the owner's context from session storage; the read
 * default and the elvis fallback together keep the result non-null.
 */
package app.content.remote

import user.session.SessionKeys

internal fun interface OptionalStringLoader {
    suspend fun load(): String
}

internal class LegacyOptionalStringLoader(
    private val owner: WishlistAuthRepository
) : OptionalStringLoader {

    override suspend fun load(): String {
        return SessionKeys.store.read(SessionKeys.userReadableUsernameKey, owner.context, "") ?: ""
    }
}
