package counselling;

public abstract class ButtonLambdas {
    /**
     * lambdaA renders the header string; lambdaB the plain "Back" icon.
     */
    public static final h0.b_2 lambdaA = new h0.b_2(ToolbarComposables.tabHeaderLabel, false, -700490845);
    public static final h0.b_2 lambdaB = new h0.b_2(ToolbarComposables.backButtonAlt, false, 1923336450);
}
