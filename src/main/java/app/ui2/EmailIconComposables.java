/*
 * Holds one composable lambda, created once with a fixed key and untracked, that renders
 * EmailIconContent.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EmailIconComposables {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-1149451034, false, EmailIconContent.instance);
}
