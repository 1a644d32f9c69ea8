// Adapter for the snapshot mutation policies (SnapshotStateKt) under the short name Z.c0_2.
package Z

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object c0_2 {
    /** structuralEqualityPolicy() */
    @JvmField val e: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    /** neverEqualPolicy() */
    @JvmField val b: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}
