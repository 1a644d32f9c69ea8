/*
 * Builds one static b_2 at class load from ComposeLambda.EDIT_ICON.
 */
package app.auth;

import h0.b_2;

public abstract class EditIconStyleHolder {

    public static final b_2 editIconStyle;

    static {
        editIconStyle =
            new b_2(
                ComposeLambda.EDIT_ICON, false, 1258328582);
    }
}
