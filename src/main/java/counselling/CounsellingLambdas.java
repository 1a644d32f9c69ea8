/*
 * Holds two static Compose lambda instances with fixed keys and tracking off: one wraps the
 * titleBar variant of ToolbarComposables and the other wraps ComposableSlot's forwardButton.
 */
package counselling;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CounsellingLambdas {
    public static final ComposableLambda editItemLambda = ComposableLambdaKt.composableLambdaInstance(1082237412, false, ToolbarComposables.titleBar);
    public static final ComposableLambda shareLambda = ComposableLambdaKt.composableLambdaInstance(-2002550057, false, ComposableSlot.forwardButton);
}
