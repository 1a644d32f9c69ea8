// Adapter for DataStore<Preferences> under the name preferences.PreferenceStore (update = updateData).
package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

typealias PreferenceStore = DataStore<Preferences>

suspend fun DataStore<Preferences>.update(transform: suspend (Preferences) -> Preferences): Preferences = updateData(transform)
