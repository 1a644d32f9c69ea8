package routes

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options of the start's own navigations. Kind 25 (to the login screen after logout)
 * clears the whole back stack, so back does not return to a signed-in screen.
 */
class RouteOptions(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(0) { inclusive = true }
    }
}
