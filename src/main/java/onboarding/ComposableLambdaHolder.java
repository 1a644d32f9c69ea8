package onboarding;

import lambdas.ComposableLambda;

public abstract class ComposableLambdaHolder {
    /**
     * Single wrapper for the close icon body, index 0 of ComposableIconLambdas.
     */
    public static final ComposableLambda composableLambda = new ComposableLambda(ComposableIconLambdas.closeIconContent, false, -2068913188);
}
