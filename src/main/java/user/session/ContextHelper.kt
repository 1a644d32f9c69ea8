package user.session

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Java-style access to the session store of a context.
 */
object ContextHelper {
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.dataStore

    @JvmStatic
    fun preferenceStore(context: Context): DataStore<Preferences> = context.dataStore

    /** The same session store, under the names the repositories' writers use. */
    @JvmStatic
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore

    @JvmStatic
    fun appCourseContext(context: Context): DataStore<Preferences> = context.dataStore

    /** Stores one value under one key. */
    @JvmStatic
    suspend fun <T> runTransaction(store: DataStore<Preferences>, key: Preferences.Key<T>, value: T) {
        store.edit { it[key] = value }
    }

    /** The session store of a context, as the deep-link step asks for it. */
    @JvmStatic
    fun of(context: Context): DataStore<Preferences> = context.dataStore

    /** The session store, under the names the repositories' setting writers use. */
    @JvmStatic
    fun courseContext(context: Context): DataStore<Preferences> = context.dataStore

    @JvmStatic
    fun getPreferenceStore(context: Context): DataStore<Preferences> = context.dataStore

    /** The session store, as the onboarding step writes the career-pro id to it. */
    @JvmStatic
    fun store(context: Context): DataStore<Preferences> = context.dataStore
}
