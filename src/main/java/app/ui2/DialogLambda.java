package app.ui2;

import app.coursedetail2.StoragePermissionChecker;
import app.reports.CrashReportBuilder;
import app.ui.DispatchLambda;
import app.ui3.UiUtils;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs either a selectable button (kind 0) or a report dialog (kind 1); subject and callback
 * change type with kind.
 */
public final class DialogLambda implements Function2 {
  // Chooses which composable this restart lambda re-invokes.
  public final int kind;
  public final Object subject;
  public final boolean isVisible;
  public final boolean isExpanded;
  public final boolean isLoading;
  public final Function callback;
  public final boolean isEnabled;
  public final int changedBits;

  /**
   * Kind 0: subject is a String label and callback is a StoragePermissionChecker.
   */
  public DialogLambda(String label, boolean isVisible, boolean isExpanded, boolean isLoading, StoragePermissionChecker onClick, boolean isEnabled, int changedBits) {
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
   * Kind 1: subject is a v3.r_2 and callback is a DispatchLambda.
   */
  public DialogLambda(v3.r_2 navController, DispatchLambda onEvent, boolean isVisible, boolean isExpanded, boolean isLoading, boolean isEnabled, int changedBits) {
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
        int flags = Z.d_2.N(this.changedBits | 1);
        boolean enabled = this.isEnabled;
        StoragePermissionChecker onClick = (StoragePermissionChecker) this.callback;
        UiUtils.SelectableButton((String) subject, isVisible, isExpanded, isLoading, onClick, enabled, composer, flags);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerArg;
        int flags = Z.d_2.N(this.changedBits | 1);
        boolean enabled = this.isEnabled;
        DispatchLambda onEvent = (DispatchLambda) this.callback;
        // ReportDialog takes the callback before the three booleans, while SelectableButton takes
        // it after them.
        CrashReportBuilder.ReportDialog((v3.r_2) subject, onEvent, isVisible, isExpanded, isLoading, enabled, composer, flags);
        return Unit.INSTANCE;
      }
    }
  }
}
