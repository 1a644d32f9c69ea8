/*
 * A data-free singleton event. INSTANCE is created once with 18 passed to UiUtils. Every
 * ClearAllDurationFilters equals every other and hashes to one constant.
 */
package app.jobs;

import app.ui3.UiUtils;

public final class ClearAllDurationFilters extends UiUtils {
   public static final ClearAllDurationFilters INSTANCE;

   static {
      ClearAllDurationFilters instance = new ClearAllDurationFilters(18);
      INSTANCE = instance;
   }

   public ClearAllDurationFilters(int value) {
      super(value);
   }

   public String toString() {
      return "ClearAllDurationFilters";
   }

   public int hashCode() {
      return -1682869805;
   }

   /**
    * Type alone decides equality. Null or any other class returns false, consistent with the fixed
    * hash.
    */
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof ClearAllDurationFilters) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
