/*
 * Keeps the arguments of a DialogEvent.TitledSection call, including its nested content lambda,
 * and repeats that call with the supplied Composer when invoked.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.counselling.ui.DialogEvent;

public final class TitledLambda implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final long color;
   public final androidx.compose.ui.text.TextStyle style;
   public final androidx.compose.ui.text.font.FontWeight fontFamily;
   public final String subtitle;
   public final String description;
   /**
    * The nested Function2 is passed to TitledSection as is and is not invoked here.
    */
   public final Function2 content;
   public final int changed;

   public TitledLambda(Modifier modifier, String title, long color, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.text.font.FontWeight fontFamily, String subtitle, String description, Function2 content, int changed) {
      this.modifier = modifier;
      this.title = title;
      this.color = color;
      this.style = style;
      this.fontFamily = fontFamily;
      this.subtitle = subtitle;
      this.description = description;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ((Integer)p2).getClass();
      // changed gets bit 1 set and goes through Z.d_2.N; the Integer in p2 is checked only for
      // null by getClass and plays no part.
      DialogEvent.TitledSection(
         this.modifier, this.title, this.color, this.style, this.fontFamily, this.subtitle, this.description, this.content, (Composer)p1,
         Z.d_2.N(this.changed | 1)
      );
      return Unit.INSTANCE;
   }
}
