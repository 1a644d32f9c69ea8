package app.jobs;

import androidx.compose.runtime.Composer;

import app.executors.WebinarUi;
import app.screens2.AppScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Top bar content. The subtitle is formatted only when $isReloadFailed is true, and an empty
 * string is passed otherwise.
 */
public final class TopBarSubtitleLambda implements Function2 {
   public final v3.r_2 $navController;
   public final boolean $isReloadFailed;
   public final int $allCoursesWithDiscountSize;

   public TopBarSubtitleLambda(v3.r_2 navController, boolean isReloadFailed, int allCoursesWithDiscountSize) {
      this.$navController = navController;
      this.$isReloadFailed = isReloadFailed;
      this.$allCoursesWithDiscountSize = allCoursesWithDiscountSize;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      Z.q_2 composerImpl;
      if((((Number)changedArg).intValue() & 11) == 2 && (composerImpl = (Z.q_2)composer).D()) {
         composerImpl.S();
      } else {
         Z.q_2 groupComposer = (Z.q_2)composer;
         // Y and q(false) bracket the subtitle computation on every path, so keep them paired.
         groupComposer.Y(1819581487);
         String subtitle;
         if(this.$isReloadFailed) {
            // The format arguments are the constant 1 and the captured count, for example 1 and
            // 12.
            subtitle = AppScreensKt.getFormattedString(2132018084, new Object[]{Integer.valueOf(1), Integer.valueOf(this.$allCoursesWithDiscountSize)}, groupComposer);
         } else {
            subtitle = "";
         }

         groupComposer.q(false);
         WebinarUi.showTopBar(8, groupComposer, subtitle, this.$navController);
      }

      return Unit.INSTANCE;
   }
}
