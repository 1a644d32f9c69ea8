/*
 * Restart lambda shared by four button composables with the same parameter list: variant 0 replays
 * UiUtils.LargeButton, 1 replays buttons.ButtonMediumKt.ButtonMedium, 2 replays
 * UiUtils.CompactButton, and any other value replays UiUtils.SmallButton. The caller passes
 * variant directly as the last constructor argument, so an out-of-range value is not rejected.
 * Each branch sets bit 0 on the captured bits, passes them through Z.d_2.N and hands on the
 * defaults word unchanged.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui3.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiEntryLambda implements Function2 {
  // Chooses which button composable this restart lambda re-invokes.
  public final int variant;
  public final String title;
  public final String subtitle;
  public final Modifier modifier;
  public final boolean isEnabled;
  public final boolean isSelected;
  public final boolean isLoading;
  public final Function0 onClick;
  public final int changedBits;
  /**
   * Defaults word, passed unchanged as the final argument of whichever button is chosen.
   */
  public final int defaultBits;

  /**
   * variant comes last in the argument list but is the first field set; nothing checks its range.
   */
  public MultiEntryLambda(String title, String subtitle, Modifier modifier, boolean isEnabled, boolean isSelected, boolean isLoading, Function0 onClick, int changedBits, int defaultBits, int variant) {
    this.variant = variant;
    this.title = title;
    this.subtitle = subtitle;
    this.modifier = modifier;
    this.isEnabled = isEnabled;
    this.isSelected = isSelected;
    this.isLoading = isLoading;
    this.onClick = onClick;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.variant) {
      case 0: {
        Composer composer = (Composer) composerArg;
        int flags = Z.d_2.N(changedBits | 1);
        UiUtils.LargeButton(title, subtitle, modifier, isEnabled, this.isSelected, isLoading, onClick, composer, flags, defaultBits);
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) composerArg;
        int flags = Z.d_2.N(changedBits | 1);
        buttons.ButtonMediumKt.ButtonMedium(title, subtitle, modifier, isEnabled, this.isSelected, isLoading, onClick, composer, flags, defaultBits);
        return Unit.INSTANCE;
      }
      case 2: {
        Composer composer = (Composer) composerArg;
        int flags = Z.d_2.N(changedBits | 1);
        UiUtils.CompactButton(title, subtitle, modifier, isEnabled, this.isSelected, isLoading, onClick, composer, flags, defaultBits);
        return Unit.INSTANCE;
      }
      // Variant 3, or any negative or larger value, ends up here.
      default: {
        Composer composer = (Composer) composerArg;
        int flags = Z.d_2.N(changedBits | 1);
        UiUtils.SmallButton(title, subtitle, modifier, isEnabled, this.isSelected, isLoading, onClick, composer, flags, defaultBits);
        return Unit.INSTANCE;
      }
    }
  }
}
