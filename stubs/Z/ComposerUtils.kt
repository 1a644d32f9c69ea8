// Adapter for Compose runtime facades (SnapshotStateKt) under the name Z.ComposerUtils.
package Z

import androidx.compose.runtime.SnapshotMutationPolicy

object ComposerUtils {
    /** mutableStateOf(value, policy) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<*>): androidx.compose.runtime.MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy as SnapshotMutationPolicy<T>)
    /** mutableFloatStateOf(value) */
    @JvmStatic fun mutableFloatStateOf(value: Float): androidx.compose.runtime.MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(value)
}
