// Adapter for the Compose runtime file facades (SnapshotStateKt ...) under the short name Z.d_2.
package Z

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object d_2 {
    /** mutableStateOf(value, policy) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> C(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)
}
