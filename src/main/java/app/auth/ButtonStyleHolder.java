package app.auth;

import app.lambda.ComposableBlock;

public abstract class ButtonStyleHolder {

    public static final ComposableBlock primaryButtonStyle;
    public static final ComposableBlock secondaryButtonStyle;

    static {

        // Both blocks are built once at class load. The primary block reuses the EDIT_LABEL body.
        primaryButtonStyle =
            new ComposableBlock(
                ComposeLambda.EDIT_LABEL, false, -526964389);
        secondaryButtonStyle =
            new ComposableBlock(
                ResetPasswordLambda.lazyItemContent,
                false, -278013899);
    }

}
