/*
 * Holds a single composable lambda, created once at class load under a fixed key, that renders
 * ToolbarIconContent slot 2, the close icon.
 */
package app.payment;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EmptyContents {
    public static final ComposableLambda EMPTY_STATE = ComposableLambdaKt.composableLambdaInstance(853912883, false, ToolbarIconContent.SLOT_2);
}
