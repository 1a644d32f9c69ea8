/*
 * Restart lambda that replays MiscHelpers.FormField with the focus flag, leading content, value,
 * annotated text, colour, enabled flag, value-change callback, size mode and placeholder it
 * captured. The changed argument from the composer is ignored, and the captured bits are used
 * instead.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import app.helpers2.MiscHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormFieldLambda implements Function2 {
  public final boolean isFocused;
  public final Function2 leadingContent;
  public final String value;
  public final androidx.compose.ui.text.AnnotatedString style;
  public final long color;
  public final boolean isEnabled;
  public final Function1 onValueChange;
  public final SizeMode sizeMode;
  public final String placeholder;
  public final int changedBits;

  public FormFieldLambda(boolean isFocused, Function2 leadingContent, String value, androidx.compose.ui.text.AnnotatedString style, long color, boolean isEnabled, Function1 onValueChange, SizeMode sizeMode, String placeholder, int changedBits) {
    this.isFocused = isFocused;
    this.leadingContent = leadingContent;
    this.value = value;
    this.style = style;
    this.color = color;
    this.isEnabled = isEnabled;
    this.onValueChange = onValueChange;
    this.sizeMode = sizeMode;
    this.placeholder = placeholder;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Bit 0 is set before Z.d_2.N, so a changedBits of 0 becomes 1.
    int flags = Z.d_2.N(changedBits | 1);
    SizeMode sizeMode = this.sizeMode;
    String placeholder = this.placeholder;
    // Arguments follow the constructor's order exactly, with the Composer and flags added at the
    // end.
    MiscHelpers.FormField(isFocused, leadingContent, value, style, color, this.isEnabled, onValueChange, sizeMode, placeholder, composer, flags);
    return Unit.INSTANCE;
  }
}
