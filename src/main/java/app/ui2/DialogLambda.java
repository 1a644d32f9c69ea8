/*
 * Restart lambda that replays one of two composables by kind: 0 calls UiUtils.SelectableButton and
 * 1 calls CrashReportBuilder.INSTANCE.showRecommendedCourses. The two constructors set kind and
 * store either a label or a NavController in subject, and either a Function0 or a DispatchLambda
 * in callback; invoke casts them back for its branch. The four booleans and the changed bits are
 * shared by both kinds, and changedArg is never read.
 */
package app.ui2;

import app.crashreport.CrashReportBuilder;
import app.ui.DispatchLambda;
import app.ui3.UiUtils;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
  // Chooses which composable this restart lambda re-invokes.
  public final int kind;
  public final Object subject;
  public final boolean isVisible;
  public final boolean isExpanded;
  public final boolean isLoading;
  /**
   * Typed as kotlin.Function so that it can hold both a Function0 and a DispatchLambda; only the
   * branch that matches kind casts it.
   */
  public final Function callback;
  public final boolean isEnabled;
  public final int changedBits;

  /**
   * Kind 0: subject is a String label and callback is the click callback (a StoragePermissionChecker, seen as its Function0).
   */
  public DialogLambda(String label, boolean isVisible, boolean isExpanded, boolean isLoading, Function0 onClick, boolean isEnabled, int changedBits) {
    this.kind = 0;
    this.subject = label;
    this.isVisible = isVisible;
    this.isExpanded = isExpanded;
    this.isLoading = isLoading;
    this.callback = onClick;
    this.isEnabled = isEnabled;
    this.changedBits = changedBits;
  }

  /**
   * Kind 1: subject is a NavController and callback is a DispatchLambda.
   */
  public DialogLambda(androidx.navigation.NavController navController, DispatchLambda onEvent, boolean isVisible, boolean isExpanded, boolean isLoading, boolean isEnabled, int changedBits) {
    this.kind = 1;
    this.subject = navController;
    this.callback = onEvent;
    this.isVisible = isVisible;
    this.isExpanded = isExpanded;
    this.isLoading = isLoading;
    this.isEnabled = isEnabled;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (kind) {
      case 0: {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the captured bits before Z.d_2.N, as in the other branch.
        int flags = Z.d_2.N(this.changedBits | 1);
        boolean enabled = this.isEnabled;
        Function0 onClick = (Function0) this.callback;
        // For SelectableButton, isEnabled goes after the click handler, following the kind 0
        // constructor's order.
        UiUtils.SelectableButton((String) subject, isVisible, isExpanded, isLoading, onClick, enabled, composer, flags);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerArg;
        int flags = Z.d_2.N(this.changedBits | 1);
        boolean enabled = this.isEnabled;
        DispatchLambda onEvent = (DispatchLambda) this.callback;
        // Here the DispatchLambda comes right after the NavController and isEnabled follows
        // isLoading, matching the kind 1 constructor.
        CrashReportBuilder.INSTANCE.showRecommendedCourses((androidx.navigation.NavController) subject, onEvent, isVisible, isExpanded, isLoading, enabled, composer, flags);
        return Unit.INSTANCE;
      }
    }
  }
}
