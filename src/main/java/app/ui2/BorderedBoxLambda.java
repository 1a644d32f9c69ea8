package app.ui2;

import androidx.compose.runtime.Composer;

import app.executors.WebinarUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes WebinarUi.StarRatingBar (rating, spacing, star size, compact, font size) with the captured values; the changed argument is ignored, and the
 * captured bits go on with bit 0 set.
 */
public final class BorderedBoxLambda implements Function2 {
  public final float elevation;
  public final float cornerRadius;
  public final float borderWidth;
  public final boolean isSelected;
  public final long color;
  public final int changedBits;

  public BorderedBoxLambda(float elevation, float cornerRadius, float borderWidth, boolean isSelected, long color, int changedBits) {
    this.elevation = elevation;
    this.cornerRadius = cornerRadius;
    this.borderWidth = borderWidth;
    this.isSelected = isSelected;
    this.color = color;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int flags = Z.d_2.N(this.changedBits | 1);
    boolean selected = this.isSelected;
    long color = this.color;
    WebinarUi.StarRatingBar(elevation, cornerRadius, borderWidth, selected, color, composer, flags, 0);
    return Unit.INSTANCE;
  }
}
