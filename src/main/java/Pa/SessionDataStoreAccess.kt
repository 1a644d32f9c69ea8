package Pa

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import user.session.dataStore

/** The session DataStore's accessor under its R8 name (StartupCoroutine): the context's `dataStore` (user/session/SessionDataStore.kt). */
object SessionDataStoreAccess {
    @JvmStatic
    fun a(context: Context): DataStore<Preferences> = context.dataStore
}
