/*
 * Builds one static b_2 at class load from ComposeLambda.BACK_ICON.
 */
package app.auth;

import h0.b_2;

public abstract class BackIconStyleHolder {

    public static final b_2 backIconStyle;

    static {
        backIconStyle =
            new b_2(
                ComposeLambda.BACK_ICON, false, 1944192759);
    }
}
