// Adapter for the transform block of DataStore's Preferences edit (PreferencesKt.edit) under the
// name transactions.TransactionBlock: copies the preferences, applies the edit, returns the copy.
package transactions

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

class TransactionBlock(
    private val transform: suspend (MutablePreferences) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences =
        preferences.toMutablePreferences().also { transform(it) }
}
