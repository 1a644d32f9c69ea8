package Pa

import androidx.datastore.preferences.core.Preferences
import user.session.SessionKeys

/** R8's name for the session keys the application's start edits (StartupCoroutine): H = the first-launch flag MainSetup reads. */
object StartupSessionKeys {
    @JvmField
    val H: Preferences.Key<Boolean> = SessionKeys.firstLaunchFlag
}
