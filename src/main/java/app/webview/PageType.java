/*
 * Three page kinds; getEntries returns one list of them built once from values().
 */
package app.webview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageType {
   DEFAULT,
   LANDING_PAGE,
   GEN_AI;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<PageType> getEntries() {
      return $ENTRIES;
   }
}
