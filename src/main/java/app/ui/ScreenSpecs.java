/*
 * Creates seven composable lambdas when the class is initialized and exposes them through final
 * static fields, so each is built once per class loader. slideSpec wraps a ComposeContentLambda
 * block; the other six wrap ComposableLambdaSet constants.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenSpecs {
    public static final ComposableLambda alphaSpec;
    public static final ComposableLambda colorSpec;
    public static final ComposableLambda fadeSpec;
    public static final ComposableLambda offsetSpec;
    public static final ComposableLambda scaleSpec;
    public static final ComposableLambda sizeSpec;
    public static final ComposableLambda slideSpec;

    static {
        ComposeContentLambda composeContentLambda = ComposeContentLambda.Companion.getLAZY_FILL_ITEM();
        // The arguments are the lambda's group key, false for no recomposition tracking, and the
        // wrapped block; each field gets a different key.
        slideSpec = ComposableLambdaKt.composableLambdaInstance(-451567427, false, composeContentLambda);
        ComposableLambdaSet composableLambdaSet = ComposableLambdaSet.WhatsAppIcon;
        // Field names do not match the content they hold: fadeSpec, for instance, wraps
        // WhatsAppIcon. When reusing one, go by the constant passed, not by the field name.
        fadeSpec = ComposableLambdaKt.composableLambdaInstance(-803266151, false, composableLambdaSet);
        ComposableLambdaSet composableLambdaSet2 = ComposableLambdaSet.LinkedInIcon;
        scaleSpec = ComposableLambdaKt.composableLambdaInstance(-456365886, false, composableLambdaSet2);
        ComposableLambdaSet composableLambdaSet3 = ComposableLambdaSet.ShareIcon;
        sizeSpec = ComposableLambdaKt.composableLambdaInstance(-1857257375, false, composableLambdaSet3);
        ComposableLambdaSet composableLambdaSet4 = ComposableLambdaSet.ContentDescriptionIcon;
        offsetSpec = ComposableLambdaKt.composableLambdaInstance(-505832374, false, composableLambdaSet4);
        ComposableLambdaSet composableLambdaSet5 = ComposableLambdaSet.Placeholder2;
        colorSpec = ComposableLambdaKt.composableLambdaInstance(-544946319, false, composableLambdaSet5);
        ComposableLambdaSet composableLambdaSet6 = ComposableLambdaSet.BackIcon3;
        alphaSpec = ComposableLambdaKt.composableLambdaInstance(1751160882, false, composableLambdaSet6);
    }
}
