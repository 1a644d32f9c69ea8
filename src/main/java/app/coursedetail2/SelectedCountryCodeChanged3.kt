/*
 * DialogEvent carrying a chosen CountryData and a validate flag. Instances are equal only when
 * both the country data and the flag match.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent
import app.ui2.CountryData

internal class SelectedCountryCodeChanged3(
    val countryData: CountryData,
    val validate: Boolean) : DialogEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedCountryCodeChanged3) return false
        if (this.countryData != other.countryData) return false
        if (this.validate != other.validate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = countryData.hashCode()
        // The hash is 31 times the country hash plus the Boolean hash, which is 1231 for true and
        // 1237 for false. So the same country with different flags hashes differently.
        result = 31 * result + validate.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("SelectedCountryCodeChanged(")
            append("countryData=")
            append(this@SelectedCountryCodeChanged3.countryData)
            append(", ")
            append("validate=")
            append(this@SelectedCountryCodeChanged3.validate)
            append(')')
        }
    }
}
