package user.session

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * An edit block for the session store that empties it: `app/ui/JobApplyViewModel2.kt` runs it before it opens
 * login_screen (a sign-out). [kind] and [continuation] are the compiled form's and are not read.
 */
class EmptyCollector(val kind: Int, val continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
