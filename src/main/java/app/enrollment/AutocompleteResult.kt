package app.enrollment

/**
 * Pairs an address text with its place identifier.
 */
data class AutocompleteResult(
    val address: String,
    val placeId: String
)
