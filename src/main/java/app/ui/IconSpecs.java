/*
 * Builds three composable lambdas when the class is first loaded and keeps them in static fields.
 * tintSpec and sizeSpec wrap ComposableLambdaSet constants, and shapeSpec wraps the block from
 * ComposeContentLambda.Companion.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class IconSpecs {
    public static final ComposableLambda shapeSpec;
    public static final ComposableLambda sizeSpec;
    public static final ComposableLambda tintSpec;

    static {
        ComposableLambdaSet composableLambdaSet = ComposableLambdaSet.ClearTextIcon;
        // Each call fixes a group key and passes false, so the lambda is not tracked for
        // recomposition.
        tintSpec = ComposableLambdaKt.composableLambdaInstance(385468185, false, composableLambdaSet);
        ComposableLambdaSet composableLambdaSet2 = ComposableLambdaSet.LabelF;
        sizeSpec = ComposableLambdaKt.composableLambdaInstance(-268682184, false, composableLambdaSet2);
        ComposeContentLambda composeContentLambda = ComposeContentLambda.Companion.getSHIMMER_PLACEHOLDER();
        shapeSpec = ComposableLambdaKt.composableLambdaInstance(-1525266262, false, composeContentLambda);
    }
}
