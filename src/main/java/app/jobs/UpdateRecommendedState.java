/*
 * An event holding one isRecommended flag, extending Platform. Two instances are equal exactly
 * when their flags match, and the hash is Boolean.hashCode of the flag.
 */
package app.jobs;

import app.json.gson.ComposeHelpers;
import app.platform.Platform;

public final class UpdateRecommendedState extends Platform {
   public final boolean isRecommended;

   public UpdateRecommendedState(boolean isRecommended) {
      this.isRecommended = isRecommended;
   }

   public String toString() {
      // The prefix, flag and closing parenthesis are passed to ComposeHelpers.appendBoolean, which
      // produces the text.
      return ComposeHelpers.appendBoolean(new StringBuilder("UpdateRecommendedState(isRecommended="), this.isRecommended, ")");
   }

   public int hashCode() {
      return Boolean.hashCode(this.isRecommended);
   }

   /**
    * The flag is compared only after the type test passes. Null or another class returns false.
    */
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof UpdateRecommendedState) {
         UpdateRecommendedState state = (UpdateRecommendedState)other;
         result = this.isRecommended == state.isRecommended;
      } else {
         result = false;
      }

      return result;
   }
}
