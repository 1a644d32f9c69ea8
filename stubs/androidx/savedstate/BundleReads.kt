// Stand-in for the android.os.Bundle reads the route contents make on NavBackStackEntry.arguments:
// on the desktop navigation the arguments are androidx.savedstate.SavedState, which lacks them.
// Each hands on to the SavedState reader with Bundle's defaults (null, false, 0).
@file:JvmName("BundleReads")
package androidx.savedstate

fun SavedState.getString(key: String): String? = read { getStringOrNull(key) }
fun SavedState.getBoolean(key: String, defaultValue: Boolean = false): Boolean = read { getBooleanOrNull(key) } ?: defaultValue
fun SavedState.getInt(key: String, defaultValue: Int = 0): Int = read { getIntOrNull(key) } ?: defaultValue
fun SavedState.getLong(key: String, defaultValue: Long = 0L): Long = read { getLongOrNull(key) } ?: defaultValue
