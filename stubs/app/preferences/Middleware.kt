// Adapter for DataStore's Preferences under the name app.preferences.Middleware; Middleware(isShowsWaterMark = true)
// stands for the frozen empty MutablePreferences, i.e. emptyPreferences().
package app.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

typealias Middleware = Preferences

@Suppress("UNUSED_PARAMETER")
fun Middleware(isShowsWaterMark: Boolean): Middleware = emptyPreferences()
