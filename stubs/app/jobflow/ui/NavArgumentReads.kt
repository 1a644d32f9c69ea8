// Adapter: the Android Bundle reads the route contents make on a back-stack entry's arguments. On
// desktop navigation NavBackStackEntry.arguments is a SavedState, whose reader serves them:
// getString(key) = getStringOrNull (null when absent), getBoolean(key) = false when absent, as Bundle.
package app.jobflow.ui

import androidx.savedstate.SavedState
import androidx.savedstate.read

fun SavedState.getString(key: String): String? = read { getStringOrNull(key) }

fun SavedState.getBoolean(key: String): Boolean = read { getBooleanOrNull(key) ?: false }
