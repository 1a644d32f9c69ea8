/*
 * Builds two static b_2 values once at class load, one from ComposeLambda.EDIT_LABEL and one from
 * ResetPasswordLambda's lazy item content.
 */
package app.auth;

import h0.b_2;

public abstract class ButtonStyleHolder {

    public static final b_2 primaryButtonStyle;
    public static final b_2 secondaryButtonStyle;

    static {

        primaryButtonStyle =
            new b_2(
                ComposeLambda.EDIT_LABEL, false, -526964389);
        secondaryButtonStyle =
            new b_2(
                ResetPasswordLambda.INSTANCE.getLazyItemContent(),
                false, -278013899);
    }

}
