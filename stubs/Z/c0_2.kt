// Adapter for Z.c0_2: Compose runtime's snapshot mutation policies under their short name.
package Z

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object c0_2 {
    /** structuralEqualityPolicy() */
    @JvmField
    val e: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
