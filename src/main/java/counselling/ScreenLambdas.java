/*
 * Holds six static Compose lambda instances, each with its own fixed key and tracking off,
 * wrapping ComposableSlot and ToolbarComposables bodies. Five of them also get second names.
 */
package counselling;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenLambdas {
    /**
     * The six instances are declared before the aliases because static fields initialise in
     * textual order. Moving an alias above its source would leave that alias null.
     */
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(-1237286926, false, ComposableSlot.shimmerList);
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(-1424880918, false, ComposableSlot.loadingIndicator);
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(805006315, false, ComposableSlot.emptyMessage);
    /**
     * lambdaD has no second name below.
     */
    public static final ComposableLambda lambdaD = ComposableLambdaKt.composableLambdaInstance(-886303280, false, ComposableSlot.iconButton);
    public static final ComposableLambda lambdaE = ComposableLambdaKt.composableLambdaInstance(2018176037, false, ToolbarComposables.headerLabel);
    /**
     * Wraps backButton, which draws the back drawable; iconLambda points at this same object.
     */
    public static final ComposableLambda lambdaF = ComposableLambdaKt.composableLambdaInstance(-1722316156, false, ToolbarComposables.backButton);

    // The names the callers use: DispatchLambda's paged list adds the first three as its refresh,
    // append and empty items; ScreenBodyLambda's bar takes the header and the back icon.
    public static final ComposableLambda refreshLoadingItem = lambdaA;
    public static final ComposableLambda appendLoadingItem = lambdaB;
    public static final ComposableLambda emptyItem = lambdaC;
    public static final ComposableLambda titleLambda = lambdaE;
    public static final ComposableLambda iconLambda = lambdaF;
}
