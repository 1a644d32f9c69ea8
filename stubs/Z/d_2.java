// Adapter for Z.d_2 = R8-merged runtime file facades (Updater, ComposablesKt, SnapshotStateKt, SnapshotIntStateKt,
// PrimitiveSnapshotStateKt, CompositionLocalKt, RecomposeScopeImplKt): each member hands on to the real one.
// Java, so that it can pass the composer to the real @Composable functions.
package Z;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Each short name forwards to the Compose runtime call it stands for. H and E always pass 0 as the
 * changed flags, where the library's rememberUpdatedState and produceState take the caller's.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {
    private d_2() {}

    /** Updater.set(value, block): the body of the real (inline, Java-unreachable) set-impl. */
    public static <T, V> void J(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void x() { ComposablesKt.invalidApplier(); }

    /** J and x under the names the counselling composables call them by. */
    public static <T, V> void update(Composer composer, V value, Function2<? super T, ? super V, Unit> block) { J(composer, value, block); }

    public static <T, V> void setNodeValue(Composer composer, V value, Function2<? super T, ? super V, Unit> block) { J(composer, value, block); }

    public static void invalidApplier() { x(); }

    public static void throwInvalidApplier() { x(); }

    public static <T> State<T> q(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, changed, 1);
    }

    public static <T extends R, R> State<R> p(Flow<? extends T> flow, R initial, CoroutineContext context, Composer composer, int changed, int mask) {
        return SnapshotStateKt.collectAsState(flow, initial, context == null ? EmptyCoroutineContext.INSTANCE : context, composer, changed, mask);
    }

    public static int N(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    public static <T> MutableState<T> C(T value, SnapshotMutationPolicy<?> policy) {
        return SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<T>) policy);
    }

    public static MutableIntState A(int value) { return SnapshotIntStateKt.mutableIntStateOf(value); }

    public static MutableFloatState z(float value) { return PrimitiveSnapshotStateKt.mutableFloatStateOf(value); }

    public static void a(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed);
    }

    public static void b(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer, changed);
    }

    public static <T> State<T> H(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static <T> State<T> E(Composer composer, T initial, Function2<?, ?, ?> producer) {
        return SnapshotStateKt.produceState(initial, (Function2) producer, composer, 0);
    }

    /** q and C under the names the counselling sessions list calls them by. */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer, int changed) { return q(flow, composer, changed); }

    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy<?> policy) { return C(value, policy); }

    public static MutableFloatState mutableFloatStateOf(float value) { return z(value); }
}
