/*
 * Wraps a chosen CountryData in a WindowUtils subclass whose equality, hash and printed form
 * depend only on that data, so two instances holding equal data compare equal.
 */
package app.coursedetail2

import app.counselling.ui.WindowUtils
import app.ui2.CountryData

class CountryCodeSelected(val countryData: CountryData) : WindowUtils() {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CountryCodeSelected) return false
      
      if (countryData != other.countryData) return false
      
      return true
   }
   
   override fun hashCode(): Int {
      return countryData.hashCode()
   }
   
   override fun toString(): String {
      return "SelectedCountryCodeChanged(countryData=$countryData)"
   }
}
