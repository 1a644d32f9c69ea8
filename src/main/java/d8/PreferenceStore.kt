/*
 * Each reader takes one snapshot of the preferences DataStore that user.session exposes as
 * Context.dataStore and looks up the key. Every other method passes its arguments straight to
 * read, so they all behave alike.
 */
package d8

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import user.session.dataStore

/**
 * Reads single values from the session store; each reader returns the stored value for the key,
 * or the default when none is stored.
 */
class PreferenceStore(val kind: Int) {
    /**
     * Suspends until the store gives its current snapshot, then stops collecting, so later changes
     * are not seen. A stored value wins over defaultValue. A missing key with a null default
     * returns null.
     */
    suspend fun <T> read(key: Preferences.Key<T>, context: Context, defaultValue: T?): T? =
        context.dataStore.data.first()[key] ?: defaultValue

    suspend fun <T> readValue(key: Preferences.Key<T>, context: Context, defaultValue: T?): T? = read(key, context, defaultValue)
    suspend fun <T> readPreference(key: Preferences.Key<T>, context: Context, defaultValue: T?): T? = read(key, context, defaultValue)
    suspend fun <T> init(key: Preferences.Key<T>, context: Context, defaultValue: T?): T? = read(key, context, defaultValue)
    suspend fun <T> getSetting(key: Preferences.Key<T>, context: Context, defaultValue: T?): T? = read(key, context, defaultValue)
    suspend fun getString(key: Preferences.Key<String>, context: Context, defaultValue: String?): String? = read(key, context, defaultValue)
    suspend fun readString(key: Preferences.Key<String>, context: Context, defaultValue: String?): String? = read(key, context, defaultValue)
    /**
     * The only reader without a default, so a missing key always yields null.
     */
    suspend fun getStringOrNull(key: Preferences.Key<String>, context: Context): String? = read(key, context, null)
    suspend fun getStringOrNull(key: Preferences.Key<String>, context: Context, defaultValue: String?): String? = read(key, context, defaultValue)
    suspend fun readStringOrNull(key: Preferences.Key<String>, context: Context, defaultValue: String?): String? = read(key, context, defaultValue)
}
