package app.ui2;

import app.counselling.ui.CounsellingComposablesKt;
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

/**
 * Re-runs one of three composables from captured arguments; each constructor fixes kind to match
 * the types it stores in the shared Object fields.
 */
public final class CardContentLambda2 implements Function2 {
  // Chooses which composable this restart lambda re-invokes.
  public final int kind;
  public final Object target;
  public final boolean flag;
  public final Object detail;
  public final String text;
  public final Object extra;
  public final int changedBits;

  /**
   * Kind 0: target is a Modifier, detail is a y0.f_2 and extra is a NavigationActions.
   */
  public CardContentLambda2(String label, Modifier modifier, y0.f_2 icon, boolean enabled, NavigationActions onClick, int changedBits) {
    this.kind = 0;
    this.text = label;
    this.target = modifier;
    this.detail = icon;
    this.flag = enabled;
    this.extra = onClick;
    this.changedBits = changedBits;
  }

  /**
   * Kind 2 is handled by the default branch: target is a v3.r_2, detail is a CourseCategory and
   * extra is an SPCourse.
   */
  public CardContentLambda2(v3.r_2 navController, CourseCategory category, HomeScreenResponse.SPCourse course, boolean flag, String text, int changedBits) {
    this.kind = 2;
    this.target = navController;
    this.detail = category;
    this.extra = course;
    this.flag = flag;
    this.text = text;
    this.changedBits = changedBits;
  }

  /**
   * Kind 1: target is the entitlement, detail is the v3.r_2 and extra is a DispatchLambda.
   */
  public CardContentLambda2(CounsellingEntitlementModel entitlement, boolean isLocked, v3.r_2 navController, String scheduleDateText, DispatchLambda onClick, int changedBits) {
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
    // Any kind other than 0 or 1 is treated as the course card, so a new kind needs its own case.
    switch (kind) {
      case 0: {
        Composer composer = (Composer) composerArg;
        int flags = Z.d_2.N(changedBits | 1);
        NavigationActions onClick = (NavigationActions) this.extra;
        UiUtils.IconButton(this.text, (Modifier) target, (y0.f_2) this.detail, this.flag, onClick, composer, flags);
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) composerArg;
        int flags = Z.d_2.N(changedBits | 1);
        DispatchLambda onClick = (DispatchLambda) this.extra;
        CounsellingComposablesKt.EntitlementCard((CounsellingEntitlementModel) target, this.flag, (v3.r_2) this.detail, this.text, onClick, composer, flags);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerArg;
        int flags = Z.d_2.N(changedBits | 1);
        boolean flag = this.flag;
        String text = this.text;
        HomeCoursesKt.CourseCard((v3.r_2) target, (CourseCategory) this.detail, (HomeScreenResponse.SPCourse) this.extra, flag, text, composer, flags);
        return Unit.INSTANCE;
      }
    }
  }
}
