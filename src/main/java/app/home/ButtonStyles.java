package app.home;

import h0.b_2;

/**
 * Holds one shared instance built from AlumniCardContent when the class is first loaded.
 */
public abstract class ButtonStyles {
    public static final b_2 defaultButtonStyle = new b_2(AlumniCardContentKt.getAlumniCardContent(), false, -1598792244);
}
