package app.ui2;

import androidx.compose.runtime.Composer;

import app.executors.WebinarUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes WebinarUi.RatingLabel with the captured rating, spacing, icon size and text style; the changed
 * argument is ignored and bit 0 of the captured bits is set first.
 */
public final class OffsetBoxLambda implements Function2 {
  public final float offsetX;
  public final float offsetY;
  public final float cornerRadius;
  public final androidx.compose.ui.text.TextStyle textStyle;
  public final int changedBits;

  public OffsetBoxLambda(float offsetX, float offsetY, float cornerRadius, androidx.compose.ui.text.TextStyle textStyle, int changedBits) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.cornerRadius = cornerRadius;
    this.textStyle = textStyle;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int flags = Z.d_2.N(changedBits | 1);
    float cornerRadius = this.cornerRadius;
    androidx.compose.ui.text.TextStyle textStyle = this.textStyle;
    WebinarUi.RatingLabel(offsetX, offsetY, cornerRadius, textStyle, composer, flags, 0);
    return Unit.INSTANCE;
  }
}
