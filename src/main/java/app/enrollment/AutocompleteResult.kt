package app.enrollment

/**
 * Pairs an address text with its place identifier.
 */
data class AutocompleteResult(
    val address: String,
    val placeId: String
) {
    /** The city name the registration form matches typed text against: the address text. */
    val name: String get() = address

    /** The address, as the profile's suggestion menu shows each suggestion (its toString). */
    override fun toString() = address
}
