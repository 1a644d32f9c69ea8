/*
 * A singleton event carrying no data. INSTANCE is created once with the value 18 for UiUtils. Any
 * two instances are equal and hash alike.
 */
package app.jobs;

import app.ui3.UiUtils;

public final class DurationFilterClicked extends UiUtils {
   public static final DurationFilterClicked INSTANCE;

   static {
      DurationFilterClicked instance = new DurationFilterClicked(18);
      INSTANCE = instance;
   }

   public DurationFilterClicked(int value) {
      super(value);
   }

   public String toString() {
      return "DurationFilterClicked";
   }

   public int hashCode() {
      return 1819670811;
   }

   /**
    * Only the class is checked, so this agrees with the constant hashCode. Null or another type
    * gives false.
    */
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof DurationFilterClicked) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
