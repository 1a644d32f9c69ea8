package user.session

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The session preferences (keys in SessionKeys), one store for the whole app.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_session")
