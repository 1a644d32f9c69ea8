// Adapter: Compose runtime statics under the name the start's content calls (mutableStateOf,
// mutableIntStateOf, invalidApplier, Updater.set) - the same calls as Z.d_2.
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy<?> policy) {
        return Z.d_2.C(value, policy);
    }

    public static MutableIntState mutableIntStateOf(int value) {
        return Z.d_2.A(value);
    }

    public static void invalidApplier() {
        Z.d_2.x();
    }

    public static <T, V> void updateNode(Composer composer, V value, Function2<? super T, ? super V, Unit> setter) {
        Z.d_2.J(composer, value, setter);
    }
}
