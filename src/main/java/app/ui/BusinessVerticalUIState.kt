package app.ui

/** State holding the selected business vertical, the user name and the city. */
data class BusinessVerticalUIState(val vertical: String?, val userName: String, val city: String)
