/*
 * Reads the change-password flag, treating a missing or null value as true.
 */
package app.content.remote

import user.session.SessionKeys

internal suspend fun readBooleanSetting(settings: WishlistAuthRepository): Boolean {
    return SessionKeys.dataStore.read(SessionKeys.SHOW_CHANGE_PASSWORD, settings.context, true) ?: true
}
