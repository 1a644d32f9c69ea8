/*
 * Builds three h0.b_2 values once in a static initializer, each wrapping a content object together
 * with false and a fixed integer key.
 */
package counselling;

public final class ScreenLambdas2 {
    public static final h0.b_2 dismissLambda;
    public static final h0.b_2 titleLambda;
    public static final h0.b_2 bodyLambda;

    static {
        DismissLambda dismissContent = DismissLambda.INSTANCE;
        dismissLambda = new h0.b_2(dismissContent, false, -102852813);
        titleLambda = new h0.b_2(ToolbarComposables.secondaryHeaderLabelAlt, false, 2125316199);
        bodyLambda = new h0.b_2(ToolbarComposables.backButtonDefault, false, -1615175994);
    }
}
