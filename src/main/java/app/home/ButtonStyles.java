package app.home;

import h0.b_2;

/**
 * Holds one shared instance built from AlumniCardContent.INSTANCE when the class is first loaded.
 */
public abstract class ButtonStyles {
    public static final b_2 defaultButtonStyle = new b_2(AlumniCardContent.INSTANCE, false, -1598792244);
}
