/*
 * A data-free singleton event extending Platform. INSTANCE is created once by the no-argument
 * constructor. All instances compare equal and share one constant hash.
 */
package app.jobs;

import app.platform.Platform;

public final class UpdateBlankLinkedinUrl extends Platform {
   public static final UpdateBlankLinkedinUrl INSTANCE;

   static {
      UpdateBlankLinkedinUrl instance = new UpdateBlankLinkedinUrl();
      INSTANCE = instance;
   }

   public UpdateBlankLinkedinUrl() {
   }

   public String toString() {
      return "UpdateBlankLinkedinUrl";
   }

   public int hashCode() {
      return 1029718184;
   }

   /**
    * Type alone decides equality, which keeps it consistent with the fixed hashCode. Null returns
    * false.
    */
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof UpdateBlankLinkedinUrl) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
