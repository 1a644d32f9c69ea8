// Adapter: Compose runtime's mutableStateOf under the name the start's view model calls.
package app.compose.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

object ComposerUtils {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> mutableStateOf(data: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(data, policy as SnapshotMutationPolicy<T>)
}
