/*
 * Updates the sync store with the token and the saved user id, and skips the update when no id is
 * saved.
 */
package app.content.remote

import user.session.SessionKeys

internal suspend fun WishlistAuthRepository.saveToken(token: String) {
    val uid = SessionKeys.preferences.init(SessionKeys.userIdKey, context, null) as String?
        ?: return
    syncStore.update(token, uid)
}
