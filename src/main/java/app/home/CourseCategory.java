/*
 * Four fixed course categories; the entry list is built once from values() and getEntries returns
 * that same list.
 */
package app.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CourseCategory {
   EC,
   EE,
   FC,
   SPC;

   private static final EnumEntries<CourseCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<CourseCategory> getEntries() {
      return $ENTRIES;
   }
}
