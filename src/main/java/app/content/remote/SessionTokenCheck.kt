/*
 * Reports whether the stored user has a business vertical. If one exists, it also records in the
 * preferences that a career goal was selected.
 */
package app.content.remote

import app.support.AppHelpers
import user.session.ContextHelper
import user.session.PreferenceEntry
import user.session.SessionKeys

suspend fun sessionTokenCheck(repository: WishlistAuthRepository): Boolean {
    // With no stored user id, vertical stays null, so the check returns false and leaves the
    // preferences alone.
    val id = SessionKeys.sessionCodec.read(SessionKeys.userIdKey, repository.context, null)
    val vertical = id?.let { repository.syncStore.findBusinessVertical(it) }
    if (!vertical.isNullOrEmpty()) {
        // Marks the career goal as selected in the stored preferences
        AppHelpers.runInTransaction(
            ContextHelper.getPreferenceStore(repository.context),
            PreferenceEntry(SessionKeys.careerGoalSelectedKey, true, null)
        )
    }
    return !vertical.isNullOrEmpty()
}
