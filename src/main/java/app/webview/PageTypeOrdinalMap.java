/*
 * Maps each PageType ordinal to a case number: LANDING_PAGE to 1, GEN_AI to 2, with DEFAULT left
 * at 0. A NoSuchFieldError for either constant is ignored and leaves that slot at 0.
 */
package app.webview;

public abstract class PageTypeOrdinalMap {
   public static final int[] $SwitchMap$app$webview$PageType;

   static {
      int[] mapping = new int[PageType.values().length];
      try {
         mapping[PageType.LANDING_PAGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[PageType.GEN_AI.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$webview$PageType = mapping;
   }
}
