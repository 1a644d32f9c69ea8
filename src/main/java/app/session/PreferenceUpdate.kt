package app.session

import androidx.datastore.preferences.core.MutablePreferences
import user.session.SessionKeys
import kotlin.coroutines.Continuation

/**
 * An edit block for the session store chosen by kind, as the start runs it in a store
 * transaction. Kind 2 (the only one called) removes the first-launch flag the start has just read.
 */
class PreferenceUpdate(
    val kind: Int,
    val continuation: Continuation<Any?>? = null,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        when (kind) {
            2 -> preferences.remove(SessionKeys.firstLaunchFlag)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
