/*
 * Captures the arguments of a CommonUi.sectionHeader call and repeats that call each time it is
 * invoked with a Composer and an Integer. The stored changed value is ORed with 1 and passed
 * through Z.d_2.N, while defaults goes through as stored.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import common.CommonUi;

public final class ContentLambda implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final long color;
   public final String subtitle;
   public final float elevation;
   public final Function0 onAction;
   public final int changed;
   /**
    * This is passed unchanged on every call, unlike changed, which is combined with 1 first.
    */
   public final int defaults;

   public ContentLambda(Modifier modifier, String title, long color, String subtitle, float elevation, Function0 onAction, int changed, int defaults) {
      this.modifier = modifier;
      this.title = title;
      this.color = color;
      this.subtitle = subtitle;
      this.elevation = elevation;
      this.onAction = onAction;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ((Integer)p2).intValue();
      // Unboxing p2 with intValue throws on a null or non-Integer p2; its number has no effect on
      // the call.
      CommonUi.sectionHeader(
         this.modifier,
         this.title,
         this.color,
         this.subtitle,
         this.elevation,
         this.onAction,
         (Composer)p1,
         Z.d_2.N(this.changed | 1),
         this.defaults
      );
      return Unit.INSTANCE;
   }
}
