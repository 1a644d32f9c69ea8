/*
 * Stateless composable content, kept as one shared instance, that draws the ic_toolbar_back
 * resource labelled "Back" unless it can skip.
 */
package app.webview;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.assessment.ui.AssessmentScreens;
import com.dorreren.usermanagement.R;

public final class BackIconContent implements Function2 {
   public static final BackIconContent INSTANCE = new BackIconContent();

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      // With p2 = 2, 2 & 11 = 2, so a skipping composer jumps to the group end; with p2 = 3 the
      // result is 3 and the icon is drawn.
      if ((((Number)p2).intValue() & 11) != 2 || !composer.getSkipping()) {
         W.P0_2.b(AssessmentScreens.painterResource(R.drawable.ic_toolbar_back, 8, composer), "Back", null, 0L, composer, 48, 12);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
