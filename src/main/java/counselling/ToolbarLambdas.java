package counselling;

public abstract class ToolbarLambdas {
    public static final h0.b_2 lambdaA = new h0.b_2(ComposableSlot.shimmerCard, false, -1847457464);
    /**
     * lambdaB is passed first to W.n_2.a in ScreenContent; lambdaC holds the "Back" icon drawn
     * inside its button.
     */
    public static final h0.b_2 lambdaB = new h0.b_2(ToolbarComposables.backButtonTinted, false, -932433703);
    public static final h0.b_2 lambdaC = new h0.b_2(ToolbarComposables.errorLabel, false, -377958600);
}
