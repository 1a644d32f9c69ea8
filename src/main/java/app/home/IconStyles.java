/*
 * Holds one shared b_2 built at class load from ComposableSlot.Slot16.
 */
package app.home;

import h0.b_2;

public abstract class IconStyles {
    public static final b_2 iconStyle = new b_2(ComposableSlot.Slot16, false, 1407556489);
}
