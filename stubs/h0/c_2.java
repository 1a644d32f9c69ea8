// Adapter for h0.c_2 = androidx.compose.runtime.internal.ComposableLambdaKt (c = rememberComposableLambda, tracked).
package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class c_2 {
    private c_2() {}

    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** c under the name the counselling sessions list calls it by. */
    public static ComposableLambda create(int key, Object block, Composer composer) {
        return c(key, block, composer);
    }
}
