package app.ui2

/**
 * Only inputType is required. The other two may be null.
 */
data class EmailPhoneInputValue(
    val emailPhone: String?,
    val countryData: CountryData?,
    val inputType: InputType
)
