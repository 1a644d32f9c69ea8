// Adapter for Z.K_2 = androidx.compose.runtime.EffectsKt (R8 reordered the arguments and dropped `changed`).
package Z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each of d, e and b passes 0 as the changed flags, so nothing the caller knew about its arguments
 * reaches the effect.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class K_2 {
    private K_2() {}

    public static void d(Composer composer, Object key, Function2<?, ?, ?> block) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    public static void e(Object key1, Object key2, Function2<?, ?, ?> block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    public static void b(Object key, Function1<?, ?> effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }

    public static CoroutineScope g(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }
}
