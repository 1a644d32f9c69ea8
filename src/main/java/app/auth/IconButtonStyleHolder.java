/*
 * Builds one static b_2 at class load from the ComposeLambda.ICON_BUTTON content.
 */
package app.auth;

import h0.b_2;

public abstract class IconButtonStyleHolder {

    public static final b_2 iconButtonStyle;

    static {
        iconButtonStyle =
            new b_2(
                ComposeLambda.ICON_BUTTON, false, -1466844812);
    }
}
