/*
 * A singleton marker event. The static block builds INSTANCE with 18 passed to UiUtils. Every
 * ExperienceFilterClicked equals every other and has the same fixed hash.
 */
package app.jobs;

import app.ui3.UiUtils;

public final class ExperienceFilterClicked extends UiUtils {
   public static final ExperienceFilterClicked INSTANCE;

   static {
      ExperienceFilterClicked instance = new ExperienceFilterClicked(18);
      INSTANCE = instance;
   }

   public ExperienceFilterClicked(int value) {
      super(value);
   }

   public String toString() {
      return "ExperienceFilterClicked";
   }

   public int hashCode() {
      return 42936581;
   }

   /**
    * Equality rests on the type test alone, and null fails it.
    */
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof ExperienceFilterClicked) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
