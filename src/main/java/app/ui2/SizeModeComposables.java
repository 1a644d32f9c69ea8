/*
 * Holds one composable lambda, created once with a fixed key and untracked, wrapping
 * CheckIcon.instance.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SizeModeComposables {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(356669599, false, CheckIcon.instance);
}
