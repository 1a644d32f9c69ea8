/*
 * Wraps the close-icon content in a single composable lambda stored in a static field and created
 * once at class load.
 */
package onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-2068913188, false, ComposableIconLambdas.closeIconContent);
}
