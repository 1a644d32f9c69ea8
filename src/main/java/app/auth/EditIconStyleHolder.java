package app.auth;

import app.lambda.ComposableBlock;

public abstract class EditIconStyleHolder {

    public static final ComposableBlock editIconStyle;

    static {
        // Built once at class load and shared by every caller.
        editIconStyle =
            new ComposableBlock(
                ComposeLambda.EDIT_ICON, false, 1258328582);
    }
}
