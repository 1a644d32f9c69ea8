// Adapter: Compose runtime's rememberComposableLambda(key, tracked, block).
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}

    public static ComposableLambda create(int key, Object block, Composer composer) {
        // Always tracked; the library lets callers choose.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
