/*
 * Holds one shared composable lambda, made once through composableLambdaInstance from
 * LazyItemContent.progressItem with tracking off.
 */
package app.webinar.ui;

public abstract class PrivacyStateHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda state;

    static {
        LazyItemContent progressItem = LazyItemContent.progressItem;
        state = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-978323005, false, progressItem);
    }
}
