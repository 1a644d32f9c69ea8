package app.home;

import h0.b_2;

/**
 * Two shared instances built from Slot17 and Slot18 on first class load.
 */
public abstract class BadgeStyles {
    public static final b_2 badgeStyle1 = new b_2(ComposableSlot.Slot17, false, 590407099);
    public static final b_2 badgeStyle2 = new b_2(ComposableSlot.Slot18, false, -804623796);
}
