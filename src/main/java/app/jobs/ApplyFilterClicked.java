/*
 * A singleton event with no data. INSTANCE is built once, passing 18 to UiUtils. All instances
 * compare equal and share one fixed hash.
 */
package app.jobs;

import app.ui3.UiUtils;

public final class ApplyFilterClicked extends UiUtils {
   public static final ApplyFilterClicked INSTANCE;

   static {
      ApplyFilterClicked instance = new ApplyFilterClicked(18);
      INSTANCE = instance;
   }

   public ApplyFilterClicked(int value) {
      super(value);
   }

   public String toString() {
      return "ApplyFilterClicked";
   }

   public int hashCode() {
      return 1744014337;
   }

   /**
    * Any ApplyFilterClicked equals any other, which keeps equals consistent with the constant
    * hashCode. Null fails the instanceof test.
    */
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof ApplyFilterClicked) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
