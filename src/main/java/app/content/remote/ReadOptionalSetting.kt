/*
 * Reads the stored SF_ID setting with null as its default, so callers must handle null.
 */
package app.content.remote

import user.session.SessionKeys

private suspend fun readOptionalSetting(settings: WishlistAuthRepository): Any? =
    SessionKeys.dataStore.read(SessionKeys.SF_ID, settings.context, null)
