// Adapter for androidx.navigation.NavBackStackEntry (R8 name v3.k), and its member under R8's name
// (Java callers reach `k.a(entry)` through this file's facade).
@file:JvmName("k")
package v3

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.read
import java.io.Serializable

typealias k = NavBackStackEntry

/** a() -> getArguments(). On Android the arguments are a Bundle; the desktop navigation keeps them as a
 *  SavedState, so its values are copied into one (the route values the graph declares: text, numbers, flags). */
fun NavBackStackEntry.a(): Bundle? = arguments?.let { saved ->
    Bundle().apply {
        for ((key, value) in saved.read { toMap() }) when (value) {
            null -> putString(key, null)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Serializable -> putSerializable(key, value)
        }
    }
}
