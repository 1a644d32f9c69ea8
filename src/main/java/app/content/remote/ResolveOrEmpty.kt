package app.content.remote

import user.session.SessionKeys

// Reads the stored value for locationKey, empty when absent.
class ResolveOrEmpty(private val owner: WishlistAuthRepository) {
    /**
     * The elvis turns a null result into an empty string as well.
     */
    suspend operator fun invoke(): String = SessionKeys.sessionCodec.getString(SessionKeys.locationKey, owner.context, "") ?: ""
}
