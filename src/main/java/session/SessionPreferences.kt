package session

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import user.session.dataStore

/** Removes every session preference. */
suspend fun Context.clearPreferences() {
    dataStore.edit { it.clear() }
}

/** Removes one session preference. */
suspend fun <T> Context.clearPreference(key: Preferences.Key<T>) {
    dataStore.edit { it.remove(key) }
}

/** Stores one session preference. */
suspend fun <T> Context.savePreference(key: Preferences.Key<T>, value: T) {
    dataStore.edit { it[key] = value }
}
