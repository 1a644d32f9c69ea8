/*
 * Restart lambda shared by two composables: kind 0 replays TextLinkButton and kind 1 replays
 * WebViewScreen. Each constructor fixes kind and stores its arguments into shared untyped fields,
 * and invoke switches on kind to cast those fields back to the types that constructor took. Both
 * branches set bit 0 of the captured changed bits and pass them through Z.d_2.N; the changed
 * argument is not read.
 */
package app.ui2;

import app.buttons.TextLinkButtonKt;
import app.ui.NavigationActions;
import app.webview.WebViewScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
  // Chooses which composable this restart lambda re-invokes.
  public final int kind;
  public final String label;
  /**
   * The runtime type of this field depends on kind, so it is only cast in the branch that matches
   * the constructor that set it.
   */
  public final Object modifierOrNavController;
  public final boolean isEnabled;
  public final boolean isSelected;
  public final boolean isLoading;
  /**
   * Holds the NavigationActions click handler for kind 0 and the extra String for kind 1.
   */
  public final Object actionOrText;
  public final int changedBits;

  /**
   * Kind 0 constructor, replayed as TextLinkButton; the click handler is stored in actionOrText.
   */
  public ButtonContentLambda(String label, Modifier modifier, boolean isEnabled, boolean isSelected, boolean isLoading, NavigationActions onClick, int changedBits) {
    this.kind = 0;
    this.label = label;
    this.modifierOrNavController = modifier;
    this.isEnabled = isEnabled;
    this.isSelected = isSelected;
    this.isLoading = isLoading;
    this.actionOrText = onClick;
    this.changedBits = changedBits;
  }

  /**
   * Sets kind 1, so modifierOrNavController holds a NavController and actionOrText holds a String.
   */
  public ButtonContentLambda(androidx.navigation.NavController navController, String label, boolean isEnabled, boolean isSelected, boolean isLoading, String text, int changedBits) {
    this.kind = 1;
    this.modifierOrNavController = navController;
    this.label = label;
    this.isEnabled = isEnabled;
    this.isSelected = isSelected;
    this.isLoading = isLoading;
    this.actionOrText = text;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (kind) {
      case 0: {
        Composer composer = (Composer) composerArg;
        int flags = Z.d_2.N(this.changedBits | 1);
        NavigationActions onClick = (NavigationActions) this.actionOrText;
        TextLinkButtonKt.TextLinkButton(label, (Modifier) modifierOrNavController, isEnabled, isSelected, this.isLoading, onClick, composer, flags, 0);
        return Unit.INSTANCE;
      }
      // Any kind other than 0 lands here; only the second constructor produces such a value, and
      // it always sets 1.
      default: {
        Composer composer = (Composer) composerArg;
        int flags = Z.d_2.N(this.changedBits | 1);
        boolean loading = this.isLoading;
        String text = (String) this.actionOrText;
        WebViewScreenKt.WebViewScreen((androidx.navigation.NavController) modifierOrNavController, label, isEnabled, isSelected, loading, text, composer, flags);
        return Unit.INSTANCE;
      }
    }
  }
}
