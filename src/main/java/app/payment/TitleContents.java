package app.payment;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two title lambdas built at class load. SECONDARY_TITLE wraps slot 1, a close icon tinted with
 * the transparent palette colour.
 */
public abstract class TitleContents {
    public static final ComposableLambda PRIMARY_TITLE = ComposableLambdaKt.composableLambdaInstance(-4222196, false, ComposeLambdas.ITEM_PLACEHOLDER);
    public static final ComposableLambda SECONDARY_TITLE = ComposableLambdaKt.composableLambdaInstance(-828205180, false, ToolbarIconContent.SLOT_1);
}
