package app.content.remote

import user.session.SessionKeys

/**
 * Returns an empty string whether USER_SFID is unset or the read yields null.
 */
private suspend fun readStringPrefEmpty(settings: WishlistAuthRepository): String =
    SessionKeys.dataStore.read(SessionKeys.USER_SFID, settings.context, "") ?: ""
