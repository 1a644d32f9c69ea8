/*
 * Wraps the tabHeaderLabel and backButtonAlt variants of ToolbarComposables as static Compose
 * lambda instances, each with its own fixed key and tracking turned off.
 */
package counselling;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonLambdas {
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(-700490845, false, ToolbarComposables.tabHeaderLabel);
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(1923336450, false, ToolbarComposables.backButtonAlt);
}
