package user.session

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Java-style access to the session store of a context.
 */
object ContextHelper {
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.dataStore

    /** The session store of a context, as the deep-link step asks for it. */
    @JvmStatic
    fun of(context: Context): DataStore<Preferences> = context.dataStore
}
