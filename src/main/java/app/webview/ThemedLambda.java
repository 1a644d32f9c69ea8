/*
 * Stores the arguments of an OutlinedTextFieldHolder.OutlinedTextField call and replays that call
 * when invoked. The Composer comes from p1, and changed is ORed with 1 and passed through Z.d_2.N.
 */
package app.webview;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.counselling.ui.OutlinedTextFieldHolder;
import app.sequences.UiEventLambda;

public final class ThemedLambda implements Function2 {
   public final boolean enabled;
   /**
    * This is typed Function1 but set only from a UiEventLambda, so the cast back in invoke holds.
    */
   public final Function1 event;
   public final float minHeight;
   public final float maxHeight;
   public final long backgroundColor;
   public final long labelColor;
   public final long textColor;
   public final long borderColor;
   public final float cornerRadius;
   public final int changed;

   public ThemedLambda(boolean enabled, UiEventLambda event, float minHeight, float maxHeight, long backgroundColor, long labelColor, long textColor, long borderColor, float cornerRadius, int changed) {
      this.enabled = enabled;
      this.event = event;
      this.minHeight = minHeight;
      this.maxHeight = maxHeight;
      this.backgroundColor = backgroundColor;
      this.labelColor = labelColor;
      this.textColor = textColor;
      this.borderColor = borderColor;
      this.cornerRadius = cornerRadius;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ((Integer)p2).getClass();
      // getClass on p2 above throws on null; the Integer's value is never used.
      OutlinedTextFieldHolder.OutlinedTextField(
         this.enabled,
         (UiEventLambda)this.event,
         this.minHeight,
         this.maxHeight,
         this.backgroundColor,
         this.labelColor,
         this.textColor,
         this.borderColor,
         this.cornerRadius,
         (Composer)p1,
         Z.d_2.N(this.changed | 1)
      );
      return Unit.INSTANCE;
   }
}
