package counselling;

public abstract class EditLambdas {
    /**
     * lambdaA draws the black-tinted "Back" icon; lambdaB the "Share" icon.
     */
    public static final h0.b_2 lambdaA = new h0.b_2(ToolbarComposables.secondaryHeaderLabel, false, -1270875055);
    public static final h0.b_2 lambdaB = new h0.b_2(ToolbarComposables.shareButton, false, 322445100);
}
