/*
 * An event value holding one isChecked flag, extending CounsellingComposablesKt. Two instances are
 * equal exactly when their flags match, and the hash is Boolean.hashCode of the flag.
 */
package app.jobs;

import app.counselling.ui.CounsellingComposablesKt;
import app.json.gson.ComposeHelpers;

public final class CheckContinueActivity extends CounsellingComposablesKt {
   public final boolean isChecked;

   public CheckContinueActivity(boolean isChecked) {
      this.isChecked = isChecked;
   }

   /**
    * Only isChecked is compared, matching hashCode. A null or other-typed argument returns false.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CheckContinueActivity)) {
         return false;
      } else {
         CheckContinueActivity activity = (CheckContinueActivity)other;
         boolean result;
         if(this.isChecked == activity.isChecked) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.isChecked);
   }

   public String toString() {
      // The prefix, the flag and the closing parenthesis are handed to
      // ComposeHelpers.appendBoolean, which returns the text.
      return ComposeHelpers.appendBoolean(new StringBuilder("CheckContinueActivity(isChecked="), this.isChecked, ")");
   }
}
