package app.ui;

import app.compose.ComposableBlock;

/**
 * Holds shared blocks that are built once, when the class is first used. Each block pairs one
 * content lambda with false and its own fixed int key.
 */
public abstract class AnimationSpecs {
    public static final ComposableBlock enterSpec;
    public static final ComposableBlock exitSpec;
    public static final ComposableBlock focusSpec;
    public static final ComposableBlock pressSpec;
    public static final ComposableBlock releaseSpec;

    static {
        // Mixes constants from two lambda sets. Each field is assigned exactly once here.
        ComposeContentLambda composeContentLambda = ComposeContentLambda.OUTLINED_FORWARD_BUTTON;
        enterSpec = new ComposableBlock(composeContentLambda, false, -1421919838);
        ComposeContentLambda composeContentLambda2 = ComposeContentLambda.FILLED_FORWARD_BUTTON;
        exitSpec = new ComposableBlock(composeContentLambda2, false, -1789263004);
        ComposeContentLambda composeContentLambda3 = ComposeContentLambda.OUTLINED_TEXT_BUTTON;
        focusSpec = new ComposableBlock(composeContentLambda3, false, -1818867053);
        ComposableLambdaSet composableLambdaSet = ComposableLambdaSet.Placeholder;
        pressSpec = new ComposableBlock(composableLambdaSet, false, 762930189);
        ComposableLambdaSet composableLambdaSet2 = ComposableLambdaSet.BackIcon2;
        releaseSpec = new ComposableBlock(composableLambdaSet2, false, -715742164);
    }
}
