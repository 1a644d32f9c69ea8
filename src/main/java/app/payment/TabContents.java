/*
 * Seven tab content lambdas, each created once at class load under its own fixed key, wrapping
 * ToolbarIconContent slots 3 to 9 in order. Going by those slots, TAB_0 to TAB_4 draw nothing and
 * only honour the skip check. TAB_5 draws a black text title and TAB_6 draws the back icon.
 */
package app.payment;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TabContents {
    public static final ComposableLambda TAB_0 = ComposableLambdaKt.composableLambdaInstance(-47481787, false, ToolbarIconContent.SLOT_3);
    public static final ComposableLambda TAB_1 = ComposableLambdaKt.composableLambdaInstance(-378095372, false, ToolbarIconContent.SLOT_4);
    public static final ComposableLambda TAB_2 = ComposableLambdaKt.composableLambdaInstance(1521379499, false, ToolbarIconContent.SLOT_5);
    public static final ComposableLambda TAB_3 = ComposableLambdaKt.composableLambdaInstance(1317135532, false, ToolbarIconContent.SLOT_6);
    public static final ComposableLambda TAB_4 = ComposableLambdaKt.composableLambdaInstance(1112891565, false, ToolbarIconContent.SLOT_7);
    public static final ComposableLambda TAB_5 = ComposableLambdaKt.composableLambdaInstance(2043487896, false, ToolbarIconContent.SLOT_8);
    public static final ComposableLambda TAB_6 = ComposableLambdaKt.composableLambdaInstance(1427120439, false, ToolbarIconContent.SLOT_9);
}
