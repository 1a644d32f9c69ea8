package app.ui;

import app.compose.ComposableBlock;

/**
 * Three shared blocks created once, at class initialization. Each binds one content lambda to
 * false and a fixed int key.
 */
public abstract class IconSpecs {
    public static final ComposableBlock shapeSpec;
    public static final ComposableBlock sizeSpec;
    public static final ComposableBlock tintSpec;

    static {
        ComposableLambdaSet composableLambdaSet = ComposableLambdaSet.ClearTextIcon;
        tintSpec = new ComposableBlock(composableLambdaSet, false, 385468185);
        ComposableLambdaSet composableLambdaSet2 = ComposableLambdaSet.LabelF;
        sizeSpec = new ComposableBlock(composableLambdaSet2, false, -268682184);
        ComposeContentLambda composeContentLambda = ComposeContentLambda.SHIMMER_PLACEHOLDER;
        shapeSpec = new ComposableBlock(composeContentLambda, false, -1525266262);
    }
}
