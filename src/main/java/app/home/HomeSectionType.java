/*
 * Eight section kinds in a fixed declaration order; the entry list is built once from values()
 * when the class loads, and getEntries returns that same list.
 */
package app.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeSectionType {
   TYPE_SEARCH,
   TYPE_EARLY_CAREER,
   TYPE_EXECUTIVE_EDUCATION,
   TYPE_POPULAR_CATEGORY,
   TYPE_SPC_FREE_COURSE,
   TYPE_SPC_PAID_COURSE,
   TYPE_PAID_EC,
   TYPE_PAID_EE;

   private static final EnumEntries<HomeSectionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<HomeSectionType> getEntries() {
      return $ENTRIES;
   }
}
