/*
 * Holds two static Compose lambda instances with fixed keys and tracking off, wrapping the
 * secondaryHeaderLabel and shareButton variants of ToolbarComposables.
 */
package counselling;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EditLambdas {
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(-1270875055, false, ToolbarComposables.secondaryHeaderLabel);
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(322445100, false, ToolbarComposables.shareButton);
}
