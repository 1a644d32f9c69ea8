/*
 * Event carrying country data, the input type and the email or phone text. Its hashCode and
 * toString are overridden, while equals and copy keep constructor order.
 */
package onboarding

import app.platform.Platform
import app.ui2.CountryData
import app.ui2.InputType

data class UserNameUpdated(
    val countryData: CountryData,
    val inputType: InputType,
    val emailPhone: String
) : Platform() {

    // Hash and text list the fields as countryData, emailPhone, inputType
    override fun hashCode(): Int =
        (countryData.hashCode() * 31 + emailPhone.hashCode()) * 31 + inputType.hashCode()

    /**
     * The field order here matches the hash, not the constructor.
     */
    override fun toString(): String =
        "UserNameUpdated(countryData=$countryData, emailPhone=$emailPhone, inputType=$inputType)"
}
