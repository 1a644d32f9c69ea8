/*
 * A composable callback that draws one of two badges. The constructor used sets $r8$classId: the
 * one taking a String source sets 0 and renders DashedBorderCardKt.DashedBorderCard. The one
 * taking ColorCodes sets 1 and renders RecentActivityKt.TimelineBadge. The source field holds
 * either type, and each branch casts it back to what its constructor stored.
 */
package app.jobs;

import androidx.compose.runtime.Composer;

import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse;

import app.payment.RecentActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeCardLambda implements Function2 {
   public final int $r8$classId;
   public final String $title;
   public final String $subtitle;
   public final Object source;
   public final int $count;
   public final boolean $isCompleted;
   public final int $$changed;

   /**
    * The parameter order differs from the call order. invoke passes title, subtitle, source,
    * count, isCompleted to DashedBorderCard.
    */
   public BadgeCardLambda(int count, int changed, String title, String subtitle, String source, boolean isCompleted) {
      this.$r8$classId = 0;
      this.$title = title;
      this.$subtitle = subtitle;
      this.source = source;
      this.$count = count;
      this.$isCompleted = isCompleted;
      this.$$changed = changed;
   }

   /**
    * This constructor needs no caller-supplied kind. It always stores 1, which reaches the default
    * branch.
    */
   public BadgeCardLambda(String title, int count, String subtitle, boolean isCompleted, UserRecentActivityResponse.ColorCodes source, int changed) {
      this.$r8$classId = 1;
      this.$title = title;
      this.$count = count;
      this.$subtitle = subtitle;
      this.$isCompleted = isCompleted;
      this.source = source;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.$r8$classId) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // Bit 1 is set on the stored changed flags before they go through Z.d_2.N, so a stored 6
         // becomes 7. The second invoke argument is ignored.
         int changed = Z.d_2.N(this.$$changed | 1);
         int count = this.$count;
         boolean isCompleted = this.$isCompleted;
         DashedBorderCardKt.DashedBorderCard(this.$title, this.$subtitle, (String)this.source, count, isCompleted, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = Z.d_2.N(this.$$changed | 1);
         boolean isCompleted = this.$isCompleted;
         UserRecentActivityResponse.ColorCodes colorCodes = (UserRecentActivityResponse.ColorCodes)this.source;
         RecentActivityKt.TimelineBadge(this.$title, this.$count, this.$subtitle, isCompleted, colorCodes, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
