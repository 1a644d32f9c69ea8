/*
 * Holds two ComposableLambda instances, each created once at class load by
 * composableLambdaInstance from a ComposableSlot entry with a fixed integer key and tracking off.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BadgeStyles {
    public static final ComposableLambda paymentsLoadingContent = ComposableLambdaKt.composableLambdaInstance(590407099, false, ComposableSlot.Slot17);
    public static final ComposableLambda loadingContent = ComposableLambdaKt.composableLambdaInstance(-804623796, false, ComposableSlot.Slot18);
}
