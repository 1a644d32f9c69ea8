/*
 * Builds twelve shared b_2 values once at class load, each wrapping a composable source, false and
 * its own integer.
 */
package app.home;

import h0.b_2;

public abstract class TextStyles {
    public static final b_2 textStyle1 = new b_2(ComposableSlot.Slot5, false, -2132798966);
    public static final b_2 textStyle2 = new b_2(ComposableSlot.Slot8, false, 1208885107);
    public static final b_2 textStyle3 = new b_2(ComposableSlot.Slot9, false, -445052398);
    public static final b_2 textStyle4 = new b_2(ComposableSlot.Slot10, false, -2098989903);
    public static final b_2 textStyle5 = new b_2(ComposableSlot.Slot11, false, 542039888);
    public static final b_2 textStyle6 = new b_2(ComposableSlot.Slot12, false, -1111897617);
    public static final b_2 textStyle7 = new b_2(ComposableSlot.Slot13, false, 1529132174);
    public static final b_2 textStyle8 = new b_2(ComposableSlot.Slot14, false, -124805331);
    public static final b_2 textStyle9 = new b_2(ComposableSlot.Slot15, false, 1052216649);
    /**
     * textStyle10 and textStyle11 take Slot6 and Slot7, so field numbering does not follow slot
     * numbering.
     */
    public static final b_2 textStyle10 = new b_2(ComposableSlot.Slot6, false, 1412815503);
    public static final b_2 textStyle11 = new b_2(ComposableSlot.Slot7, false, -758830330);
    /**
     * textStyle12 wraps ToolbarIconLambda id 3, which draws the Back icon, rather than a
     * ComposableSlot entry.
     */
    public static final b_2 textStyle12 = new b_2(ToolbarIconLambda.backIconLambda2, false, 1617415823);
}
