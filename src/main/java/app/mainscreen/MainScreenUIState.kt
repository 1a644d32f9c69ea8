/*
 * Holds main screen fields as immutable values; only vertical and jobTabSelected may be null.
 */
package app.mainscreen

data class MainScreenUIState(
    val careerProUserId: String,
    val searchString: String,
    val fullName: String,
    val givenName: String,
    val familyName: String,
    val vertical: String?,
    val isForceSearch: Boolean,
    val jobTabSelected:String?
    )
