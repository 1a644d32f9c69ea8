package app.ui2

/**
 * Only inputType is required. The other two may be null.
 */
data class EmailPhoneInputValue(
    val emailPhone: String?,
    val countryData: CountryData?,
    val inputType: InputType
) {
    /** The order the registration form and the field handler build it in: country, kind, text. */
    constructor(selectedCountryData: CountryData?, contactType: InputType, value: String?) : this(value, selectedCountryData, contactType)
}
