package app.ui2;

import lambdas.ComposableLambda;

public abstract class SizeModeComposables {
    /**
     * One shared instance wrapping CheckIcon.instance, created when the class loads.
     */
    public static final ComposableLambda composable = new ComposableLambda(CheckIcon.instance, false, 356669599);
}
