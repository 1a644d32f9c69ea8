package user.session

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * An edit block for the session store that writes one value under one key; a null value removes
 * the key.
 */
class PreferenceEntry<T>(
    val key: Preferences.Key<T>,
    val value: T?,
    val continuation: Continuation<Any?>? = null
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (value == null) preferences.remove(key) else preferences[key] = value
    }
}
