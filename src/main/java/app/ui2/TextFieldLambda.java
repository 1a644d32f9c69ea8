/*
 * Restart lambda that replays MiscHelpers.TextField with the label, read-only flag, leading
 * content, value, annotated text, colour, single-line flag and value-change callback it captured.
 * changedArg is ignored, and the captured changed bits and defaults word are used instead.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import app.helpers2.MiscHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
  public final String label;
  public final boolean isReadOnly;
  public final Function2 leadingContent;
  public final String value;
  public final androidx.compose.ui.text.AnnotatedString style;
  public final long color;
  public final boolean singleLine;
  public final Function1 onValueChange;
  public final int changedBits;
  /**
   * Defaults word, passed to TextField unchanged as its last argument.
   */
  public final int defaultBits;

  public TextFieldLambda(String label, boolean isReadOnly, Function2 leadingContent, String value, androidx.compose.ui.text.AnnotatedString style, long color, boolean singleLine, Function1 onValueChange, int changedBits, int defaultBits) {
    this.label = label;
    this.isReadOnly = isReadOnly;
    this.leadingContent = leadingContent;
    this.value = value;
    this.style = style;
    this.color = color;
    this.singleLine = singleLine;
    this.onValueChange = onValueChange;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Bit 0 is set before Z.d_2.N, so a changedBits of 8 goes in as 9.
    int flags = Z.d_2.N(changedBits | 1);
    MiscHelpers.TextField(label, isReadOnly, leadingContent, value, style, this.color, singleLine, onValueChange, composer, flags, defaultBits);
    return Unit.INSTANCE;
  }
}
