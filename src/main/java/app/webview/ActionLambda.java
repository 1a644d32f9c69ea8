/*
 * Holds the arguments of one of two composable calls and replays that call when invoked as a
 * Function2 with a Composer and an Integer. Each constructor fixes classId and stores its
 * arguments in shared Object fields, and each constructor maps those fields to different types.
 * invoke switches on classId and casts each field back to the type its constructor accepted. It
 * then calls ConfirmationDialog or HomeScreen, with the stored changed value ORed with 1 and
 * passed through Z.d_2.N.
 */
package app.webview;

import app.ui.AppStoreLauncher;
import app.ui.DispatchLambda;
import dialogs.ConfirmationDialogKt;
import app.home.HomeContentKt;

import androidx.compose.runtime.Composer;

import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
   public final int classId;
   public final String effectiveMaxWidth;
   /**
    * These are typed Object so both constructors can share them for different argument types; the
    * casts in invoke only succeed for the layout that set classId.
    */
   public final Object persistedSize;
   public final Object image;
   public final Object hasStarted;
   public final Object intervalMillis;
   public final Object constraints;
   public final int changed;

   /**
    * Layout 0 stores an AnnotatedString in persistedSize, an ImageVector in image, a String in
    * hasStarted, a MutableState in intervalMillis and an AppStoreLauncher in constraints, and case
    * 0 casts them back in that form.
    */
   public ActionLambda(String effectiveMaxWidth, androidx.compose.ui.text.AnnotatedString persistedSize, androidx.compose.ui.graphics.vector.ImageVector image, String hasStarted, androidx.compose.runtime.MutableState intervalMillis, AppStoreLauncher constraints, int changed) {
      this.classId = 0;
      this.effectiveMaxWidth = effectiveMaxWidth;
      this.persistedSize = persistedSize;
      this.image = image;
      this.hasStarted = hasStarted;
      this.intervalMillis = intervalMillis;
      this.constraints = constraints;
      this.changed = changed;
   }

   /**
    * Layout 1 stores NavControllers in hasStarted and persistedSize, a DispatchLambda in image, a
    * Jobs in intervalMillis and an Integer in constraints; classId 1 reaches the default branch,
    * which reads them this way.
    */
   public ActionLambda(androidx.navigation.NavController hasStarted, androidx.navigation.NavController persistedSize, DispatchLambda image, DynamicMobileHomeResponse.Jobs intervalMillis, Integer constraints, String effectiveMaxWidth, int changed) {
      this.classId = 1;
      this.hasStarted = hasStarted;
      this.persistedSize = persistedSize;
      this.image = image;
      this.intervalMillis = intervalMillis;
      this.constraints = constraints;
      this.effectiveMaxWidth = effectiveMaxWidth;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.classId) {
         case 0: {
            // getClass on p2 throws NullPointerException when p2 is null and ClassCastException
            // when it is not an Integer; the number itself is never used.
            Composer composer = (Composer)p1;
            ((Integer)p2).getClass();
            int changed = Z.d_2.N(this.changed | 1);
            // Both casts succeed only because the layout 0 constructor accepts nothing but an
            // AppStoreLauncher here.
            AppStoreLauncher launcher = (AppStoreLauncher)(Function0)this.constraints;
            ConfirmationDialogKt.ConfirmationDialog(
               this.effectiveMaxWidth,
               (androidx.compose.ui.text.AnnotatedString)this.persistedSize,
               (androidx.compose.ui.graphics.vector.ImageVector)this.image,
               (String)this.hasStarted,
               (androidx.compose.runtime.MutableState)this.intervalMillis,
               launcher,
               composer,
               changed
            );
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)p1;
            ((Integer)p2).getClass();
            int changed = Z.d_2.N(this.changed | 1);
            String effectiveMaxWidth = this.effectiveMaxWidth;
            // image holds the DispatchLambda from the layout 1 constructor, so casting it through
            // Function1 and back holds.
            DispatchLambda dispatch = (DispatchLambda)(Function1)this.image;
            HomeContentKt.HomeScreen(
               (androidx.navigation.NavController)this.hasStarted,
               (androidx.navigation.NavController)this.persistedSize,
               dispatch,
               (DynamicMobileHomeResponse.Jobs)this.intervalMillis,
               (Integer)this.constraints,
               effectiveMaxWidth,
               composer,
               changed
            );
            return Unit.INSTANCE;
         }
      }
   }
}
