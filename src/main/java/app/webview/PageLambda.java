/*
 * Replays either AppUtils.PageView for classId 0 or UiUtils.InfoCard for any other classId. Each
 * call gets the stored arguments, a Composer and two change values. text is a String in both
 * layouts, while any, last and x are Object slots whose types depend on the constructor, and
 * invoke casts them back to match. changed is ORed with 1 and passed through Z.d_2.N; changed1 is
 * passed unchanged.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.callbacks.AppUtils;
import app.ui3.UiUtils;

public final class PageLambda implements Function2 {
   public final int classId;
   public final String text;
   public final Object any;
   public final Object last;
   public final Object x;
   public final int changed;
   public final int changed1;

   /**
    * Layout 0 stores a Modifier in any, a PageType in last and a Function1 in x, matching the
    * casts in case 0.
    */
   public PageLambda(String text, Modifier any, PageType last, Function1 x, int changed, int changed1) {
      this.classId = 0;
      this.text = text;
      this.any = any;
      this.last = last;
      this.x = x;
      this.changed = changed;
      this.changed1 = changed1;
   }

   /**
    * Layout 1: any is an ImageVector and both last and x are Strings, so the default branch casts them
    * back that way.
    */
   public PageLambda(androidx.compose.ui.graphics.vector.ImageVector any, String text, String last, String x, int changed, int changed1) {
      this.classId = 1;
      this.any = any;
      this.text = text;
      this.last = last;
      this.x = x;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.classId) {
         case 0: {
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            // The intValue call above only unboxes p2, so a null p2 throws; its number is not
            // used.
            int changed = Z.d_2.N(this.changed | 1);
            AppUtils.PageView(this.text, (Modifier)this.any, (PageType)this.last, (Function1)this.x, composer, changed, this.changed1);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            int changed = Z.d_2.N(this.changed | 1);
            UiUtils.InfoCard((androidx.compose.ui.graphics.vector.ImageVector)this.any, this.text, (String)this.last, (String)this.x, composer, changed, this.changed1);
            return Unit.INSTANCE;
         }
      }
   }
}
