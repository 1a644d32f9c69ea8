// Adapter for R8's merged static holder a.a_2 (DataStore's PreferencesKt with app code): k = edit,
// called from a hand-written coroutine with its continuation.
package a

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k(dataStore: DataStore<Preferences>, transform: Any?, continuation: Continuation<*>): Any? =
        (suspend { dataStore.edit(transform as suspend (MutablePreferences) -> Unit) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Preferences>)
}
