/*
 * Dialog event holding the twelfth percentage as a String, compared by value.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent

data class TwelfthPercentageChanged2(val twelfth: String) : DialogEvent() {
   override fun toString(): String {
      return "TwelfthPercentageChanged(twelfth=$twelfth)"
   }
}
