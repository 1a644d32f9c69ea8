/*
 * Builds five composable lambdas once, when the class is first loaded, and exposes them as static
 * fields for other composables to pass around. Each one wraps a content block taken either from
 * ComposeContentLambda.Companion or from a ComposableLambdaSet constant.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AnimationSpecs {
    public static final ComposableLambda enterSpec;
    public static final ComposableLambda exitSpec;
    public static final ComposableLambda focusSpec;
    public static final ComposableLambda pressSpec;
    public static final ComposableLambda releaseSpec;

    static {
        ComposeContentLambda composeContentLambda = ComposeContentLambda.Companion.getOUTLINED_FORWARD_BUTTON();
        // composableLambdaInstance takes a fixed int key for the lambda's group, false so the
        // lambda is not tracked for recomposition, and the block to run when the lambda is
        // invoked.
        enterSpec = ComposableLambdaKt.composableLambdaInstance(-1421919838, false, composeContentLambda);
        ComposeContentLambda composeContentLambda2 = ComposeContentLambda.Companion.getFILLED_FORWARD_BUTTON();
        exitSpec = ComposableLambdaKt.composableLambdaInstance(-1789263004, false, composeContentLambda2);
        ComposeContentLambda composeContentLambda3 = ComposeContentLambda.Companion.getOUTLINED_TEXT_BUTTON();
        focusSpec = ComposableLambdaKt.composableLambdaInstance(-1818867053, false, composeContentLambda3);
        ComposableLambdaSet composableLambdaSet = ComposableLambdaSet.Placeholder;
        pressSpec = ComposableLambdaKt.composableLambdaInstance(762930189, false, composableLambdaSet);
        ComposableLambdaSet composableLambdaSet2 = ComposableLambdaSet.BackIcon2;
        releaseSpec = ComposableLambdaKt.composableLambdaInstance(-715742164, false, composableLambdaSet2);
    }
}
