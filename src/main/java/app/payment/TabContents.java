package app.payment;

import lambdas.ComposableLambda;

public abstract class TabContents {
    /**
     * TAB_0 to TAB_4 wrap slots 3 to 7, which draw nothing. TAB_5 shows slot 8's text and TAB_6
     * shows slot 9's Back icon.
     */
    public static final ComposableLambda TAB_0 = new ComposableLambda(ToolbarIconContent.SLOT_3, false, -47481787);
    public static final ComposableLambda TAB_1 = new ComposableLambda(ToolbarIconContent.SLOT_4, false, -378095372);
    public static final ComposableLambda TAB_2 = new ComposableLambda(ToolbarIconContent.SLOT_5, false, 1521379499);
    public static final ComposableLambda TAB_3 = new ComposableLambda(ToolbarIconContent.SLOT_6, false, 1317135532);
    public static final ComposableLambda TAB_4 = new ComposableLambda(ToolbarIconContent.SLOT_7, false, 1112891565);
    public static final ComposableLambda TAB_5 = new ComposableLambda(ToolbarIconContent.SLOT_8, false, 2043487896);
    public static final ComposableLambda TAB_6 = new ComposableLambda(ToolbarIconContent.SLOT_9, false, 1427120439);
}
