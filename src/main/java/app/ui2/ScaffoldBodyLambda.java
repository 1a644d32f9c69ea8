/*
 * Composable body that lays out a tooltip bubble. It builds a Modifier from the padding, colour
 * and shape, reads the anchor alignment from the TooltipPopupPosition and the current offset from
 * a MutableFloatState, and passes these with the wrapped content to TooltipBubble. Unlike the
 * other restart lambdas here, it holds no changed bits and uses changedArg for its skip check.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldBodyLambda implements Function2 {
  public final float horizontalPadding;
  public final long color;
  public final androidx.compose.ui.graphics.Shape shape;
  public final TooltipPopupPosition position;
  public final float spacing;
  /**
   * Read on each invocation that is not skipped, so the offset reflects the latest value written
   * to this state.
   */
  public final androidx.compose.runtime.MutableFloatState offsetState;
  public final Function2 content;

  public ScaffoldBodyLambda(float horizontalPadding, long color, androidx.compose.ui.graphics.Shape shape, TooltipPopupPosition position, float spacing, androidx.compose.runtime.MutableFloatState offsetState, h0.b_2 content) {
    this.horizontalPadding = horizontalPadding;
    this.color = color;
    this.shape = shape;
    this.position = position;
    this.spacing = spacing;
    this.offsetState = offsetState;
    this.content = content;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    Composer composerImpl;
    // Skips the body when nothing changed and the composer allows skipping.
    if ((((Number) changedArg).intValue() & 0xb) == 2 && (composerImpl = composer).getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      // horizontalPadding is passed with 0.0F and 2 to the layout helper, and the result then gets
      // color and shape through the foundation helper.
      Modifier modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.l(l0.n_2.d, horizontalPadding,
          0.0F, 2), color, shape);
      AnchorAlignment alignment = position.getAlignment();
      float offset = offsetState.getFloatValue();
      // The content is wrapped in ContentSlotLambda variant 1 and registered under a fixed key, so
      // TooltipBubble receives a composable slot rather than the raw content.
      androidx.compose.runtime.internal.ComposableLambda slot = h0.c_2.c(1741093509, new ContentSlotLambda((h0.b_2) content, 1), composer);
      // The changed value here is the constant 24576, not a value derived from changedArg.
      TooltipUiKt.TooltipBubble(modifier, alignment, this.spacing, offset, (Function2) slot, composer, 24576);
    }
    return Unit.INSTANCE;
  }
}
