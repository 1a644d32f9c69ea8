package user.session

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** An edit block for the session store that removes one key (a stored link once it is taken). */
class ConfirmSignUpTask<T>(
    val key: Preferences.Key<T>,
    val continuation: Continuation<Any?>? = null,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(key)
    }
}
