/*
 * An event carrying one integer filterId, extending CounsellingComposablesKt. Equality and
 * Integer.hashCode both use only filterId, so two events with the same id are equal and hash
 * alike.
 */
package app.jobs;

import app.counselling.ui.CounsellingComposablesKt;

public final class OnFilterSelected extends CounsellingComposablesKt {
   public final int filterId;

   public OnFilterSelected(int filterId) {
      this.filterId = filterId;
   }

   /**
    * A null or differently typed argument returns false. Otherwise the ids decide, e.g. 3 and 3
    * are equal, 3 and 4 are not.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OnFilterSelected)) {
         return false;
      } else {
         OnFilterSelected selected = (OnFilterSelected)other;
         boolean result;
         if(this.filterId == selected.filterId) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.filterId);
   }

   public String toString() {
      // The prefix is built here. The id and closing parenthesis are handed to W.v3_2.g, which
      // returns the text.
      StringBuilder builder = new StringBuilder("OnFilterSelected(filterId=");
      return W.v3_2.g(this.filterId, ")", builder);
   }
}
