/*
 * Returns the stored work-experience value; both the empty default and orEmpty on a null result
 * yield an empty string.
 */
package app.content.remote

import user.session.SessionKeys
import kotlinx.coroutines.CoroutineScope

class ReadStringPrefLambda2(private val repository: WishlistAuthRepository) {
    operator suspend fun invoke(coroutineScope: CoroutineScope): String {

        return SessionKeys.sessionCodec.getString(
            SessionKeys.workExperienceKey,
                repository.context,""
        ).orEmpty()
    }
}
