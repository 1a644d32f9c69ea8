/*
 * Restart lambda that replays TooltipUiKt.TooltipPopup with the captured popup position, shape,
 * colour, padding, spacing, dismiss callback and content. The captured changed bits get bit 0 set
 * and pass through Z.d_2.N, and changedArg is never read.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledBoxLambda implements Function2 {
  /**
   * Passed first to TooltipPopup; ScaffoldBodyLambda reads an alignment from the same type.
   */
  public final TooltipPopupPosition tooltipState;
  public final androidx.compose.ui.graphics.Shape shape;
  public final long color;
  public final float horizontalPadding;
  public final float spacing;
  public final Function0 onDismiss;
  public final Function2 content;
  public final int changedBits;

  public StyledBoxLambda(TooltipPopupPosition tooltipState, androidx.compose.ui.graphics.Shape shape, long color, float horizontalPadding, float spacing, Function0 onDismiss, h0.b_2 content, int changedBits) {
    this.tooltipState = tooltipState;
    this.shape = shape;
    this.color = color;
    this.horizontalPadding = horizontalPadding;
    this.spacing = spacing;
    this.onDismiss = onDismiss;
    this.content = content;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int flags = Z.d_2.N(changedBits | 1);
    h0.b_2 content2 = (h0.b_2) this.content;
    // The trailing 0 is TooltipPopup's last int argument and is the same on every replay; content
    // is widened back from h0.b_2 to Function2.
    TooltipUiKt.TooltipPopup(tooltipState, shape, color, horizontalPadding, spacing, this.onDismiss, (Function2) content2, composer, flags, 0);
    return Unit.INSTANCE;
  }
}
