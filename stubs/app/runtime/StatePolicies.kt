// Adapter: Compose runtime's structuralEqualityPolicy under the name the start's content reads.
package app.runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object StatePolicies {
    @JvmStatic
    val structural: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
