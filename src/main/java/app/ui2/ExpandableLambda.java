/*
 * Replays UiUtils.ButtonWithColors with the modifier, two texts, three colours, size mode, three
 * state flags, click handler and enabled flag captured at construction. It carries two changed-bit
 * words and a defaults word; only the first word gets bit 0 forced on, and both words go through
 * Z.d_2.N.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui3.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExpandableLambda implements Function2 {
  public final Modifier modifier;
  public final String title;
  public final String subtitle;
  public final long color;
  public final long color2;
  public final long color3;
  public final SizeMode size;
  public final boolean visible;
  public final boolean selected;
  public final boolean checked;
  public final Function0 onClick;
  public final boolean isEnabled;
  public final int changedBits;
  /**
   * Second changed-bit word; unlike changedBits, it gets no bit forced on in invoke.
   */
  public final int changedBits1;
  /**
   * Passed to ButtonWithColors untouched on every replay.
   */
  public final int defaultBits;

  public ExpandableLambda(Modifier modifier, String title, String subtitle, long color, long color2, long color3, SizeMode size, boolean visible, boolean selected, boolean checked, Function0 onClick, boolean isEnabled, int changedBits, int changedBits1, int defaultBits) {
    this.modifier = modifier;
    this.title = title;
    this.subtitle = subtitle;
    this.color = color;
    this.color2 = color2;
    this.color3 = color3;
    this.size = size;
    this.visible = visible;
    this.selected = selected;
    this.checked = checked;
    this.onClick = onClick;
    this.isEnabled = isEnabled;
    this.changedBits = changedBits;
    this.changedBits1 = changedBits1;
    this.defaultBits = defaultBits;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // For a changedBits of 0x10, the value passed through Z.d_2.N is 0x11.
    int flags = Z.d_2.N(changedBits | 1);
    // changedBits1 goes through Z.d_2.N without bit 0 being set.
    int flags1 = Z.d_2.N(changedBits1);
    UiUtils.ButtonWithColors(modifier, title, subtitle, color, color2, this.color3, size, visible, selected, checked, onClick, this.isEnabled, composer, flags, flags1, defaultBits);
    return Unit.INSTANCE;
  }
}
