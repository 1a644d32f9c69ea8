/*
 * A singleton event with no fields. The static block builds INSTANCE once, giving UiUtils the
 * value 18. Every instance is equal to every other, and the hash never varies.
 */
package app.jobs;

import app.ui3.UiUtils;

public final class ClearAllExperienceFilters extends UiUtils {
   public static final ClearAllExperienceFilters INSTANCE;

   static {
      ClearAllExperienceFilters instance = new ClearAllExperienceFilters(18);
      INSTANCE = instance;
   }

   public ClearAllExperienceFilters(int value) {
      super(value);
   }

   public String toString() {
      return "ClearAllExperienceFilters";
   }

   public int hashCode() {
      return -806078915;
   }

   /**
    * The instanceof test alone decides equality, so null and any other type give false.
    */
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof ClearAllExperienceFilters) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
