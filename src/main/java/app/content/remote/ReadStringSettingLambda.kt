/*
 * Reads the stored username from the session store, turning a null result into an empty string, so
 * callers get non-null text.
 */
package app.content.remote

import user.session.SessionKeys
import kotlinx.coroutines.CoroutineScope

class ReadStringSettingLambda(private val repository: WishlistAuthRepository) {
    operator suspend fun invoke(coroutineScope: CoroutineScope): String {
        return SessionKeys.sessionCodec.getString(SessionKeys.usernameKey, repository.context,"")
            ?: ""

    }
}
