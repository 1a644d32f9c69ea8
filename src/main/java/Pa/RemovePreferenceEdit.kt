package Pa

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * R8's name for the application start's edit block over the session store (StartupCoroutine):
 * removes [key], so a flag left from an earlier run does not reach MainSetup (the continuation is
 * the launch's, unused).
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
class RemovePreferenceEdit(private val key: Preferences.Key<*>, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(key)
    }
}
