package app.auth;

import app.lambda.ComposableBlock;

public abstract class BackIconStyleHolder {

    public static final ComposableBlock backIconStyle;

    static {
        // Built once at class load and shared by every caller.
        backIconStyle =
            new ComposableBlock(
                ComposeLambda.BACK_ICON, false, 1944192759);
    }
}
