/*
 * A data-free singleton event. INSTANCE is built once at class load with 18 passed to the UiUtils
 * constructor. All instances compare equal and share one constant hash.
 */
package app.jobs;

import app.ui3.UiUtils;

public final class ClearAllFunctionalAreaFilters extends UiUtils {
   public static final ClearAllFunctionalAreaFilters INSTANCE;

   static {
      ClearAllFunctionalAreaFilters instance = new ClearAllFunctionalAreaFilters(18);
      INSTANCE = instance;
   }

   public ClearAllFunctionalAreaFilters(int value) {
      super(value);
   }

   public String toString() {
      return "ClearAllFunctionalAreaFilters";
   }

   public int hashCode() {
      return -749073993;
   }

   /**
    * Equality depends only on the argument's class. A null argument fails instanceof and yields
    * false.
    */
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof ClearAllFunctionalAreaFilters) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
