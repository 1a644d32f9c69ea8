package navigation

import app.navigation.screens.AuthenticationScreen

/** The destinations the profile menu routes to, by the names it uses. */
object Screens {
    val authentication = AuthenticationScreen
}
