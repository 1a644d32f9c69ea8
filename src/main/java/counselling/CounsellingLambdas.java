package counselling;

public abstract class CounsellingLambdas {
    /**
     * Wraps titleBar, the "Book Counselling" icon body, under its own key.
     */
    public static final h0.b_2 editItemLambda = new h0.b_2(ToolbarComposables.titleBar, false, 1082237412);
    public static final h0.b_2 shareLambda = new h0.b_2(ComposableSlot.forwardButton, false, -2002550057);
}
