/*
 * Replays one of four composable calls, chosen by classId, each passed first, second and
 * effectiveMaxWidth plus a Composer and a derived changed value. The two constructors differ only
 * in argument order, and both let the caller set classId. invoke casts effectiveMaxWidth to the
 * type the chosen call needs: a Function0 for 0, an ExpertGuidancePointer for 1, a StepModel for 2
 * and a PagerState for any other value.
 */
package app.webview;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import com.dorreren.usermanagement.data.model.response.CounsellingDetailAttribute;
import com.dorreren.usermanagement.data.model.response.ExpertGuidancePointer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.assessment.ui.AssessmentScreensKt;
import app.coursedetail.StatusViewsKt;
import app.components.PagerIndicatorKt;
import counselling.CounsellingDetailScreenKtKt;

public final class ContentSwitchLambda implements Function2 {
   public final int classId;
   public final int first;
   public final int second;
   /**
    * This is typed Object so each classId can carry a different kind of value; pairing a classId
    * with the wrong kind gives a ClassCastException when invoked.
    */
   public final Object effectiveMaxWidth;
   public final int changed;

   public ContentSwitchLambda(int first, int second, Object effectiveMaxWidth, int changed, int classId) {
      this.classId = classId;
      this.first = first;
      this.second = second;
      this.effectiveMaxWidth = effectiveMaxWidth;
      this.changed = changed;
   }

   /**
    * This sets the same fields as the other constructor, with effectiveMaxWidth given first; which
    * constructor is used makes no difference to invoke.
    */
   public ContentSwitchLambda(Object effectiveMaxWidth, int first, int second, int changed, int classId) {
      this.classId = classId;
      this.effectiveMaxWidth = effectiveMaxWidth;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int classId = this.classId;
      Composer composer = (Composer)p1;
      Integer flags = (Integer)p2;
      switch (classId) {
         // Unboxing flags throws on null before any call is made; its value is otherwise unused.
         case 0: {
            flags.intValue();
            int changed = Z.d_2.N(this.changed | 1);
            StatusViewsKt.ActionButton(this.first, this.second, (Function0)this.effectiveMaxWidth, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            flags.intValue();
            int changed = Z.d_2.N(this.changed | 1);
            AssessmentScreensKt.GuidancePointerRow((ExpertGuidancePointer)this.effectiveMaxWidth, this.first, this.second, composer, changed);
            return Unit.INSTANCE;
         }
         case 2: {
            flags.intValue();
            int changed = Z.d_2.N(this.changed | 1);
            CounsellingDetailScreenKtKt.StepItem((CounsellingDetailAttribute.StepModel)this.effectiveMaxWidth, this.first, this.second, composer, changed);
            return Unit.INSTANCE;
         }
         // Any classId outside 0 to 2, negative values included, ends up in this branch.
         default: {
            flags.getClass();
            int changed = Z.d_2.N(this.changed | 1);
            // The value must be a PagerState and also an PagerState, or a ClassCastException follows.
            PagerState pagerState = (PagerState)this.effectiveMaxWidth;
            // PagerIndicator always gets null in its fourth position and 8 as its last argument,
            // whatever the stored values are.
            PagerIndicatorKt.PagerIndicator(pagerState, this.first, this.second, null, composer, changed, 8);
            return Unit.INSTANCE;
         }
      }
   }
}
