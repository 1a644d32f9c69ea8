/*
 * Dialog event holding the tenth percentage as a String, compared by value.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent

data class TenthPercentageChanged2(val tenth: String) : DialogEvent() {
   override fun toString(): String {
      return "TenthPercentageChanged(tenth=$tenth)"
   }
}
