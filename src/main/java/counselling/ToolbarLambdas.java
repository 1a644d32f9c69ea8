/*
 * Holds three static Compose lambda instances with fixed keys and tracking off. They wrap
 * ComposableSlot's shimmerCard and the backButtonTinted and errorLabel variants; the last two are
 * used by ScreenContent's default and variant-1 branches.
 */
package counselling;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ToolbarLambdas {
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(-1847457464, false, ComposableSlot.shimmerCard);
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(-932433703, false, ToolbarComposables.backButtonTinted);
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(-377958600, false, ToolbarComposables.errorLabel);
}
