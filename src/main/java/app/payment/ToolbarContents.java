package app.payment;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Three toolbar lambdas built at class load. BACK_CONTENT wraps slot 0, which draws a white title
 * text padded from the adaptive layout spec, not an icon.
 */
public abstract class ToolbarContents {
    public static final ComposableLambda DEFAULT_CONTENT = ComposableLambdaKt.composableLambdaInstance(1930538415, false, ComposeLambdas.ITEM_LOADER);
    public static final ComposableLambda SECONDARY_CONTENT = ComposableLambdaKt.composableLambdaInstance(-364616811, false, ComposeLambdas.TOOLTIP_POPUP);
    public static final ComposableLambda BACK_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1838511635, false, ToolbarIconContent.SLOT_0);
}
