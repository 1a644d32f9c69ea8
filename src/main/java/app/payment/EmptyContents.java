package app.payment;

import lambdas.ComposableLambda;

public abstract class EmptyContents {
    /**
     * Renders slot 2, the Close icon drawn with a 0L tint argument.
     */
    public static final ComposableLambda EMPTY_STATE = new ComposableLambda(ToolbarIconContent.SLOT_2, false, 853912883);
}
