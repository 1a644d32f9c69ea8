// Adapter for datastore-preferences-core's PreferencesKt.edit under the name prefs.runInTransaction.
@file:JvmName("RunInTransactionKt")
package prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun runInTransaction(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
    store.edit(transform)
