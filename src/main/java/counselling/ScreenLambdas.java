package counselling;

public abstract class ScreenLambdas {
    public static final h0.b_2 lambdaA = new h0.b_2(ComposableSlot.shimmerList, false, -1237286926);
    public static final h0.b_2 lambdaB = new h0.b_2(ComposableSlot.loadingIndicator, false, -1424880918);
    public static final h0.b_2 lambdaC = new h0.b_2(ComposableSlot.emptyMessage, false, 805006315);
    public static final h0.b_2 lambdaD = new h0.b_2(ComposableSlot.iconButton, false, -886303280);
    /**
     * lambdaE shows the header string and lambdaF the plain "Back" icon, each under its own key.
     */
    public static final h0.b_2 lambdaE = new h0.b_2(ToolbarComposables.headerLabel, false, 2018176037);
    public static final h0.b_2 lambdaF = new h0.b_2(ToolbarComposables.backButton, false, -1722316156);

    // The names the callers use: DispatchLambda's paged list adds the first three as its refresh,
    // append and empty items; ScreenBodyLambda's bar takes the header and the back icon.
    public static final h0.b_2 refreshLoadingItem = lambdaA;
    public static final h0.b_2 appendLoadingItem = lambdaB;
    public static final h0.b_2 emptyItem = lambdaC;
    public static final h0.b_2 titleLambda = lambdaE;
    public static final h0.b_2 iconLambda = lambdaF;
}
