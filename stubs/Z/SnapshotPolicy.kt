// Adapter for the Compose snapshot mutation policies under the name Z.SnapshotPolicy.
package Z

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object SnapshotPolicy {
    /** structuralEqualityPolicy() */
    @JvmField val STRUCTURAL: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    /** STRUCTURAL under the name the counselling sessions list reads. */
    @JvmField val structural: SnapshotMutationPolicy<Any?> = STRUCTURAL
    /** STRUCTURAL, mutableStateOf's default, under the name the payment details screen reads. */
    @JvmField val DEFAULT: SnapshotMutationPolicy<Any?> = STRUCTURAL
}
