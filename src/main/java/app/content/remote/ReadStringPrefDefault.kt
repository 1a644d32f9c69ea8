package app.content.remote

import user.session.SessionKeys

/**
 * Both an unset TENTH_MARKS and a null read produce an empty string.
 */
private suspend fun readStringPrefDefault(settings: WishlistAuthRepository): String =
    SessionKeys.dataStore.read(SessionKeys.TENTH_MARKS, settings.context, "") ?: ""

/* The read as the block ListResultEmitter runs on the IO dispatcher. */
internal fun ReadStringPrefDefault(settings: WishlistAuthRepository): suspend kotlinx.coroutines.CoroutineScope.() -> String =
    { readStringPrefDefault(settings) }
