/*
 * Replays UiUtils.ButtonMedium with the modifier, title, subtitle, two colours, size mode, three
 * state flags, click handler and enabled flag captured at construction. Two changed-bit words
 * travel with it; unlike ExpandableLambda, it has no third colour and no defaults word.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui3.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndicatorLambda implements Function2 {
  public final Modifier modifier;
  public final String title;
  public final String subtitle;
  public final long color;
  public final long color2;
  public final SizeMode size;
  public final boolean visible;
  public final boolean selected;
  public final boolean checked;
  public final Function0 onClick;
  public final boolean isEnabled;
  public final int changedBits;
  /**
   * Second changed-bit word, passed on without bit 0 being forced.
   */
  public final int changedBits1;

  public IndicatorLambda(Modifier modifier, String title, String subtitle, long color, long color2, SizeMode size, boolean visible, boolean selected, boolean checked, Function0 onClick, boolean isEnabled, int changedBits, int changedBits1) {
    this.modifier = modifier;
    this.title = title;
    this.subtitle = subtitle;
    this.color = color;
    this.color2 = color2;
    this.size = size;
    this.visible = visible;
    this.selected = selected;
    this.checked = checked;
    this.onClick = onClick;
    this.isEnabled = isEnabled;
    this.changedBits = changedBits;
    this.changedBits1 = changedBits1;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Only this first word gets bit 0 set, so 4 becomes 5 before Z.d_2.N.
    int flags = Z.d_2.N(this.changedBits | 1);
    int flags1 = Z.d_2.N(changedBits1);
    Function0 onClick = this.onClick;
    boolean enabled = isEnabled;
    // This is UiUtils.ButtonMedium, a different call from the buttons.ButtonMediumKt.ButtonMedium
    // that MultiEntryLambda uses.
    UiUtils.ButtonMedium(modifier, title, subtitle, color, color2, this.size, visible, selected, checked, onClick, enabled, composer, flags, flags1);
    return Unit.INSTANCE;
  }
}
