package app.auth;

import app.lambda.ComposableBlock;

public abstract class IconButtonStyleHolder {

    public static final ComposableBlock iconButtonStyle;

    static {
        // Built once at class load and shared by every caller.
        iconButtonStyle =
            new ComposableBlock(
                ComposeLambda.ICON_BUTTON, false, -1466844812);
    }
}
