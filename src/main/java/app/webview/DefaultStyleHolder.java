/*
 * Builds a single shared h0.b_2 from BackIconContent.INSTANCE when the class loads.
 */
package app.webview;

public abstract class DefaultStyleHolder {
   public static final h0.b_2 defaultStyle;

   static {
      defaultStyle = new h0.b_2(BackIconContent.INSTANCE, false, 1407451305);
   }
}
