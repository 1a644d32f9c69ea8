/*
 * Builds seven static composable lambda instances once, when the class initialises, so callers
 * reuse the same objects in every composition. Six wrap ComposableIconLambdas branches, each with
 * its own fixed integer key.
 */
package onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaList {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;
    public static final ComposableLambda fourthLambda;
    public static final ComposableLambda fifthLambda;
    public static final ComposableLambda sixthLambda;
    public static final ComposableLambda seventhLambda;

    static {
        firstLambda = ComposableLambdaKt.composableLambdaInstance(1344975673, false, ComposableIconLambdas.firstLabelContent);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(1183082188, false, ComposableIconLambdas.secondLabelContent);
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(-1131625725, false, ComposableIconLambdas.thirdLabelContent);
        fourthLambda = ComposableLambdaKt.composableLambdaInstance(1981359655, false, ComposableIconLambdas.fourthLabelContent);
        // The fifth slot is the only entry not taken from ComposableIconLambdas; it wraps the
        // location icon button content instead.
        fifthLambda = ComposableLambdaKt.composableLambdaInstance(-235346571, false, LocationIconButtonContentKt.getLocationIconButtonContent());
        sixthLambda = ComposableLambdaKt.composableLambdaInstance(-2001580975, false, ComposableIconLambdas.clearTextContent);
        // Wraps index 6, which falls to the default branch and so shows the seventh label key.
        seventhLambda = ComposableLambdaKt.composableLambdaInstance(1051781384, false, ComposableIconLambdas.fallbackLabelContent);
    }
}
