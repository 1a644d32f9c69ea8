/*
 * An event whose flag is fixed at false, reported as isLinkedInClicked=false. It hashes as
 * Boolean.hashCode(false), and any two instances are equal.
 */
package app.jobs;

import app.platform.Platform;

public final class UpdateLinkedInClickedStatus extends Platform {
   public String toString() {
      return "UpdateLinkedInClickedStatus(isLinkedInClicked=false)";
   }

   public int hashCode() {
      return Boolean.hashCode(false);
   }

   /**
    * Only the class is checked, so null or any other type gives false.
    */
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof UpdateLinkedInClickedStatus) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
