/*
 * A fixed-value event reporting isSkillClicked=true, extending Platform. Every instance equals
 * every other and hashes as Boolean.hashCode(true).
 */
package app.jobs;

import app.platform.Platform;

public final class SkillBtnClicked extends Platform {
   public String toString() {
      return "SkillBtnClicked(isSkillClicked=true)";
   }

   public int hashCode() {
      return Boolean.hashCode(true);
   }

   /**
    * The class check alone decides equality, and null gives false.
    */
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof SkillBtnClicked) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
