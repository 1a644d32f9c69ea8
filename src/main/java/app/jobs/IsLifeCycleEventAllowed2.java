/*
 * An event whose flag is fixed at true. toString reports lifeCycleEventAllowed=true, the hash is
 * Boolean.hashCode(true), and any two instances compare equal.
 */
package app.jobs;

import app.counselling.ui.CounsellingComposablesKt;

public final class IsLifeCycleEventAllowed2 extends CounsellingComposablesKt {
   public String toString() {
      return "IsLifeCycleEventAllowed(lifeCycleEventAllowed=true)";
   }

   public int hashCode() {
      return Boolean.hashCode(true);
   }

   /**
    * Equality needs only the same class, so null or another type gives false.
    */
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof IsLifeCycleEventAllowed2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
