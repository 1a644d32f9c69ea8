/*
 * Holds the arguments of one TooltipBubble call (modifier, anchor alignment, spacing, offset,
 * content slot and changed bits) so that the call can be replayed later with a new Composer.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes TooltipBubble from the captured arguments, ignoring the changed argument.
 */
public final class AlignedBoxLambda implements Function2 {
  public final Modifier modifier;
  public final AnchorAlignment alignment;
  public final float spacing;
  public final float offset;
  public final Function2 content;
  public final int changedBits;

  public AlignedBoxLambda(Modifier modifier, AnchorAlignment alignment, float spacing, float offset, h0.b_2 content, int changedBits) {
    this.modifier = modifier;
    this.alignment = alignment;
    this.spacing = spacing;
    this.offset = offset;
    this.content = content;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Bit 0 of the captured bits is set, then the result goes through Z.d_2.N, the same as in the
    // other restart lambdas here.
    int flags = Z.d_2.N(this.changedBits | 1);
    // The constructor only ever assigns an h0.b_2 to content, so this downcast holds; it is
    // widened back to Function2 for TooltipBubble.
    h0.b_2 content2 = (h0.b_2) this.content;
    TooltipUiKt.TooltipBubble(modifier, alignment, spacing, offset, (Function2) content2, composer, flags);
    return Unit.INSTANCE;
  }
}
