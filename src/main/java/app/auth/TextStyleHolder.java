package app.auth;

import app.lambda.ComposableBlock;

public abstract class TextStyleHolder {

    public static final ComposableBlock textStyle;

    static {
        // Built once at class load and shared by every caller.
        textStyle =
            new ComposableBlock(
                ResetPasswordLambda.buttonContent,
                false, 943360341);
    }
}
