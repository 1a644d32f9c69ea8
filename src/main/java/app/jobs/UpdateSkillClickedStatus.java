/*
 * An event whose flag is fixed at false, reported as isSkillClicked=false. It hashes as
 * Boolean.hashCode(false), and every instance equals every other.
 */
package app.jobs;

import app.platform.Platform;

public final class UpdateSkillClickedStatus extends Platform {
   public String toString() {
      return "UpdateSkillClickedStatus(isSkillClicked=false)";
   }

   public int hashCode() {
      return Boolean.hashCode(false);
   }

   /**
    * Equality rests on the type test alone, and null fails it.
    */
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof UpdateSkillClickedStatus) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
