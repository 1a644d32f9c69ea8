// Adapter for h0.c_2 = androidx.compose.runtime.internal.ComposableLambdaKt (c = rememberComposableLambda, tracked).
package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class c_2 {
    private c_2() {}

    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, bridged(block), composer, 0);
    }

    /** A class declared as a composable function type (`: @Composable () -> Unit`, e.g. app.home.ExpandArrowIcon) gets
     *  invoke(Composer, int) from the compiler but no Function2 bridge, which the lambda calls: such a block is
     *  handed on through its own invoke. Every other block is handed on as it is. */
    private static Object bridged(Object block) {
        if (!(block instanceof kotlin.jvm.functions.Function2)) return block;
        try {
            if (!java.lang.reflect.Modifier.isAbstract(block.getClass().getMethod("invoke", Object.class, Object.class).getModifiers())) return block;
            java.lang.reflect.Method own = block.getClass().getMethod("invoke", Composer.class, int.class);
            return (kotlin.jvm.functions.Function2<Composer, Integer, Object>) (c, changed) -> {
                try { return own.invoke(block, c, changed); }
                catch (java.lang.reflect.InvocationTargetException e) { throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause()); }
                catch (IllegalAccessException e) { throw new IllegalStateException(e); }
            };
        } catch (NoSuchMethodException e) {
            return block;
        }
    }

    /** c under the name the counselling sessions list calls it by. */
    public static ComposableLambda create(int key, Object block, Composer composer) {
        return c(key, block, composer);
    }
}
