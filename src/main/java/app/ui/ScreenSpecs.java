package app.ui;

import app.compose.ComposableBlock;

/**
 * Holds seven shared blocks created once, at class initialization. Each wraps one content lambda
 * with false and its own fixed int key.
 */
public abstract class ScreenSpecs {
    public static final ComposableBlock alphaSpec;
    public static final ComposableBlock colorSpec;
    public static final ComposableBlock fadeSpec;
    public static final ComposableBlock offsetSpec;
    public static final ComposableBlock scaleSpec;
    public static final ComposableBlock sizeSpec;
    public static final ComposableBlock slideSpec;

    static {
        // Assignment order differs from declaration order. Each field is still set exactly once.
        ComposeContentLambda composeContentLambda = ComposeContentLambda.LAZY_FILL_ITEM;
        slideSpec = new ComposableBlock(composeContentLambda, false, -451567427);
        ComposableLambdaSet composableLambdaSet = ComposableLambdaSet.WhatsAppIcon;
        fadeSpec = new ComposableBlock(composableLambdaSet, false, -803266151);
        ComposableLambdaSet composableLambdaSet2 = ComposableLambdaSet.LinkedInIcon;
        scaleSpec = new ComposableBlock(composableLambdaSet2, false, -456365886);
        ComposableLambdaSet composableLambdaSet3 = ComposableLambdaSet.ShareIcon;
        sizeSpec = new ComposableBlock(composableLambdaSet3, false, -1857257375);
        ComposableLambdaSet composableLambdaSet4 = ComposableLambdaSet.ContentDescriptionIcon;
        offsetSpec = new ComposableBlock(composableLambdaSet4, false, -505832374);
        ComposableLambdaSet composableLambdaSet5 = ComposableLambdaSet.Placeholder2;
        colorSpec = new ComposableBlock(composableLambdaSet5, false, -544946319);
        ComposableLambdaSet composableLambdaSet6 = ComposableLambdaSet.BackIcon3;
        alphaSpec = new ComposableBlock(composableLambdaSet6, false, 1751160882);
    }
}
