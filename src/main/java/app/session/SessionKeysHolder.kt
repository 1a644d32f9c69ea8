package app.session

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import user.session.dataStore

/** Hands out the session preferences store (user_session) of a context. */
object SessionKeysHolder {
    fun provider(context: Context): DataStore<Preferences> = context.dataStore
}
