/*
 * Builds the same ordinal table as PageTypeOrdinalMap: LANDING_PAGE to 1, GEN_AI to 2 and DEFAULT
 * at 0. A NoSuchFieldError for either constant is ignored and leaves that slot at 0.
 */
package app.webview;

public abstract class PageTypeSwitchMap {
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
