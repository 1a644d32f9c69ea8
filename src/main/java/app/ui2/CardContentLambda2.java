/*
 * Restart lambda for three composables, selected by kind: 0 replays UiUtils.IconButton, 1 replays
 * CounsellingSessionsKt.EntitlementItem, and 2 (through the default branch) replays
 * HomeCoursesKt.SelfPacedCourseCard. Each constructor sets kind and spreads its arguments over the
 * shared Object fields target, detail and extra, plus flag and text, and invoke casts them back
 * per kind. The field roles differ between kinds, so a change to one constructor must be matched
 * in its branch.
 */
package app.ui2;

import app.counselling.ui.CounsellingSessionsKt;
import app.home.CourseCategory;
import app.home.HomeCoursesKt;
import app.ui.DispatchLambda;
import app.ui.NavigationActions;
import app.ui3.UiUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel;
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda2 implements Function2 {
  // Chooses which composable this restart lambda re-invokes.
  public final int kind;
  /**
   * The three Object fields are read only through the casts in the branch for the kind that set
   * them, so their runtime types never cross kinds.
   */
  public final Object target;
  /**
   * Holds enabled for kind 0, isLocked for kind 1, and the flag argument for kind 2.
   */
  public final boolean flag;
  public final Object detail;
  public final String text;
  public final Object extra;
  public final int changedBits;

  /**
   * Kind 0: target is a Modifier, detail is an ImageVector and extra is a NavigationActions.
   */
  public CardContentLambda2(String label, Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector icon, boolean enabled, NavigationActions onClick, int changedBits) {
    this.kind = 0;
    this.text = label;
    this.target = modifier;
    this.detail = icon;
    this.flag = enabled;
    this.extra = onClick;
    this.changedBits = changedBits;
  }

  /**
   * Kind 2 is handled by the default branch: target is a NavController, detail is a CourseCategory and
   * extra is an SPCourse.
   */
  public CardContentLambda2(androidx.navigation.NavController navController, CourseCategory category, HomeScreenResponse.SPCourse course, boolean flag, String text, int changedBits) {
    this.kind = 2;
    this.target = navController;
    this.detail = category;
    this.extra = course;
    this.flag = flag;
    this.text = text;
    this.changedBits = changedBits;
  }

  /**
   * Kind 1: target is the entitlement, detail is the NavController and extra is a DispatchLambda.
   */
  public CardContentLambda2(CounsellingEntitlementModel entitlement, boolean isLocked, androidx.navigation.NavController navController, String scheduleDateText, DispatchLambda onClick, int changedBits) {
    this.kind = 1;
    this.target = entitlement;
    this.flag = isLocked;
    this.detail = navController;
    this.text = scheduleDateText;
    this.extra = onClick;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (kind) {
      case 0: {
        Composer composer = (Composer) composerArg;
        // Each branch sets bit 0 of the captured bits and passes them through Z.d_2.N; changedArg
        // is unused.
        int flags = Z.d_2.N(changedBits | 1);
        NavigationActions onClick = (NavigationActions) this.extra;
        UiUtils.IconButton(this.text, (Modifier) target, (androidx.compose.ui.graphics.vector.ImageVector) this.detail, this.flag, onClick, composer, flags);
        return Unit.INSTANCE;
      }
      // The kind 1 constructor stores the NavController in detail, not target, so the casts here
      // follow that constructor's layout rather than the field names.
      case 1: {
        Composer composer = (Composer) composerArg;
        int flags = Z.d_2.N(changedBits | 1);
        DispatchLambda onClick = (DispatchLambda) this.extra;
        CounsellingSessionsKt.EntitlementItem((CounsellingEntitlementModel) target, this.flag, (androidx.navigation.NavController) this.detail, this.text, onClick, composer, flags);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerArg;
        int flags = Z.d_2.N(changedBits | 1);
        boolean flag = this.flag;
        String text = this.text;
        // Arguments come back in the kind 2 constructor's order: NavController, category, course,
        // flag, text.
        HomeCoursesKt.SelfPacedCourseCard((androidx.navigation.NavController) target, (CourseCategory) this.detail, (HomeScreenResponse.SPCourse) this.extra, flag, text, composer, flags);
        return Unit.INSTANCE;
      }
    }
  }
}
