package app.payment;

import lambdas.ComposableLambda;

public abstract class TitleContents {
    public static final ComposableLambda PRIMARY_TITLE = new ComposableLambda(ComposeLambdas.ITEM_PLACEHOLDER, false, -4222196);
    /**
     * SECONDARY_TITLE renders slot 1, the Close icon with a transparent tint.
     */
    public static final ComposableLambda SECONDARY_TITLE = new ComposableLambda(ToolbarIconContent.SLOT_1, false, -828205180);
}
