// Adapter: Compose runtime's neverEqualPolicy under the name the start's view model reads.
package app.compose.runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy

object SnapshotPolicy {
    @JvmStatic
    val neverEqual: SnapshotMutationPolicy<Any?> = neverEqualPolicy()

    /** The same policy as the field the assessment report's view model reads. */
    @JvmField
    val neverEqualPolicy: SnapshotMutationPolicy<Any?> = androidx.compose.runtime.neverEqualPolicy()
}
