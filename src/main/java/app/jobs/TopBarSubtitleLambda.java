/*
 * Composable body that builds a subtitle and passes it, with the nav controller, to
 * WebinarUi.WebinarTopBar. When $isReloadFailed is set, the subtitle is formatted from
 * list_item_title_format_1 with 1 and $allCoursesWithDiscountSize. Otherwise the subtitle is
 * empty. The body is skipped when changedArg & 11 equals 2 and the composer is skipping.
 */
package app.jobs;

import androidx.compose.runtime.Composer;

import app.executors.WebinarUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.dorreren.usermanagement.R;

public final class TopBarSubtitleLambda implements Function2 {
   public final androidx.navigation.NavController $navController;
   public final boolean $isReloadFailed;
   public final int $allCoursesWithDiscountSize;

   public TopBarSubtitleLambda(androidx.navigation.NavController navController, boolean isReloadFailed, int allCoursesWithDiscountSize) {
      this.$navController = navController;
      this.$isReloadFailed = isReloadFailed;
      this.$allCoursesWithDiscountSize = allCoursesWithDiscountSize;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      Composer composerImpl;
      if((((Number)changedArg).intValue() & 11) == 2 && (composerImpl = composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         Composer groupComposer = composer;
         // startReplaceGroup and endReplaceGroup bracket the subtitle computation on every path, so keep them paired.
         groupComposer.startReplaceGroup(1819581487);
         String subtitle;
         if(this.$isReloadFailed) {
            // The format arguments are the literal 1 and the stored size, so a size of 12 gives
            // arguments (1, 12).
            subtitle = app.screens2.AppScreens.getFormattedString(R.string.list_item_title_format_1, new Object[]{Integer.valueOf(1), Integer.valueOf(this.$allCoursesWithDiscountSize)}, groupComposer, 0);
         } else {
            subtitle = "";
         }

         groupComposer.endReplaceGroup();
         // The top bar is drawn after the replace group closes, so it sits outside that group.
         WebinarUi.WebinarTopBar(this.$navController, subtitle, groupComposer, 8);
      }

      return Unit.INSTANCE;
   }
}
