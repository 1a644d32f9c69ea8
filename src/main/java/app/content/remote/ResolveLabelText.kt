package app.content.remote

import user.session.SessionKeys

// Returns the stored temporary business vertical; otherwise looks it up for the stored user id.
class ResolveLabelText(private val owner: WishlistAuthRepository) {
    suspend operator fun invoke(): String? {
        val stored = SessionKeys.sessionCodec.getString(SessionKeys.tempBusinessVerticalKey, owner.context, null)
        // A stored temporary vertical takes priority, and then the database is not queried.
        if (stored != null) return stored
        val userId = SessionKeys.sessionCodec.getString(SessionKeys.userIdKey, owner.context, null)
        // Without a stored user id the result is null and no lookup runs.
        return if (userId != null) owner.verticalDao.findBusinessVertical(userId) else null
    }
}
