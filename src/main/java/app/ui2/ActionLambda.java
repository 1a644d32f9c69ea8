/*
 * Restart lambda that re-invokes UiUtils.StatusButton with the label, three flags and click
 * handler captured at construction. Compose calls invoke with a Composer, and the second argument
 * is never read.
 */
package app.ui2;

import app.ui.NavigationActions;
import app.ui3.UiUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
  public final String label;
  public final boolean isSelected;
  public final boolean isEnabled;
  public final boolean isLoading;
  public final Function0 onClick;
  public final int changedBits;

  public ActionLambda(String label, boolean isSelected, boolean isEnabled, boolean isLoading, NavigationActions onClick, int changedBits) {
    this.label = label;
    this.isSelected = isSelected;
    this.isEnabled = isEnabled;
    this.isLoading = isLoading;
    this.onClick = onClick;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Bit 0 is forced on before the captured bits go through Z.d_2.N, so a captured value of 6 is
    // passed in as 7.
    int flags = Z.d_2.N(this.changedBits | 1);
    // The field is typed Function0, but the constructor only accepts a NavigationActions, so this
    // cast back holds for every instance built here.
    NavigationActions onClick = (NavigationActions) this.onClick;
    UiUtils.StatusButton(label, isSelected, isEnabled, isLoading, onClick, composer, flags);
    return Unit.INSTANCE;
  }
}
