/*
 * Holds two shared b_2 values built once at class load, from ComposableSlot.Slot0 and Slot1.
 */
package app.home;

import h0.b_2;

public abstract class TabStyles {
    public static final b_2 selectedTabStyle = new b_2(ComposableSlot.Slot0, false, -1873710900);
    public static final b_2 unselectedTabStyle = new b_2(ComposableSlot.Slot1, false, 611204854);
}
