/*
 * Builds six shared b_2 values once at class load, each wrapping either a ToolbarIconLambda
 * instance or a ComposableSlot entry, with false and a distinct integer.
 */
package app.home;

import h0.b_2;

public abstract class ChipStyles {
    public static final b_2 chipStyle1 = new b_2(ToolbarIconLambda.measureHeightLambda, false, 536046825);
    public static final b_2 chipStyle2 = new b_2(ComposableSlot.Slot2, false, 1224983204);
    public static final b_2 chipStyle3 = new b_2(ComposableSlot.Slot3, false, 559251356);
    public static final b_2 chipStyle4 = new b_2(ComposableSlot.Slot4, false, -88931747);
    public static final b_2 chipStyle5 = new b_2(ToolbarIconLambda.titleLambda, false, 2054359718);
    /**
     * chipStyle6 wraps backIconLambda, id 2, and is the style FilterToggleContent passes to
     * f2_2.g.
     */
    public static final b_2 chipStyle6 = new b_2(ToolbarIconLambda.backIconLambda, false, 110879271);
}
