package app.payment;

import lambdas.ComposableLambda;

public abstract class ToolbarContents {
    /**
     * BACK_CONTENT wraps slot 0, the padded white title text. The Back icon lives in slot 9.
     */
    public static final ComposableLambda DEFAULT_CONTENT = new ComposableLambda(ComposeLambdas.ITEM_LOADER, false, 1930538415);
    public static final ComposableLambda SECONDARY_CONTENT = new ComposableLambda(ComposeLambdas.TOOLTIP_POPUP, false, -364616811);
    public static final ComposableLambda BACK_CONTENT = new ComposableLambda(ToolbarIconContent.SLOT_0, false, -1838511635);
}
