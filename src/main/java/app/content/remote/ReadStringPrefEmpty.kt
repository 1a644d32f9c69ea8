package app.content.remote

import user.session.SessionKeys

/**
 * Returns an empty string whether USER_SFID is unset or the read yields null.
 */
private suspend fun readStringPrefEmpty(settings: WishlistAuthRepository): String =
    SessionKeys.dataStore.read(SessionKeys.USER_SFID, settings.context, "") ?: ""

/* The read as the block RefreshOnIoEmitter runs on the IO dispatcher. */
internal fun ReadStringPrefEmpty(settings: WishlistAuthRepository): suspend kotlinx.coroutines.CoroutineScope.() -> String =
    { readStringPrefEmpty(settings) }
