/*
 * Builds one static b_2 at class load from ResetPasswordLambda's button content.
 */
package app.auth;

import h0.b_2;

public abstract class TextStyleHolder {

    public static final b_2 textStyle;

    static {
        textStyle =
            new b_2(
                ResetPasswordLambda.INSTANCE.getButtonContent(),
                false, 943360341);
    }
}
