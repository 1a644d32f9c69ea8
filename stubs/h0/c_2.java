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
        if (!(block instanceof kotlin.Function)) return ownInvoke(block);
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

    /** A plain class with a composable invoke() (app.jobs.SwipeToDismissContent, a document row's swipe background, a
     *  RowScope slot): handed on through its own invoke(Composer, int) as a block taking a scope, which is not passed on
     *  (a Function3 alone: Kotlin's cast checks the arity of the first FunctionN an object implements). */
    private static Object ownInvoke(Object block) {
        final java.lang.reflect.Method own;
        try { own = block.getClass().getMethod("invoke", Composer.class, int.class); }
        catch (NoSuchMethodException e) { return block; }
        final class Own implements kotlin.jvm.functions.Function3<Object, Composer, Integer, Object> {
            public Object invoke(Object scope, Composer c, Integer changed) {
                try { return own.invoke(block, c, changed); }
                catch (java.lang.reflect.InvocationTargetException e) { throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause()); }
                catch (IllegalAccessException e) { throw new IllegalStateException(e); }
            }
        }
        return new Own();
    }

    /** c under the name the counselling sessions list calls it by. */
    public static ComposableLambda create(int key, Object block, Composer composer) {
        return c(key, block, composer);
    }
}
