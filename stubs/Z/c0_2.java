// Adapter for Z.c0_2 = the runtime's SnapshotMutationPolicy singletons (e = structural, b = never equal).
package Z;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class c0_2 {
    private c0_2() {}

    public static final SnapshotMutationPolicy<Object> e = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy<Object> b = SnapshotStateKt.neverEqualPolicy();
}
