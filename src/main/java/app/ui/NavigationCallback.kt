package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options the code hands to navigate(route, builder) when it moves on from a
 * screen: the screen the navigator is on is taken off the back stack, so Back does not return to
 * it. The number or tag given with the navigator tells the call sites apart; kind 15 (back to
 * sign-in after a password reset) clears the whole stack.
 */
class NavigationCallback private constructor(
    private val navigator: NavController,
    val kind: Int,
    val tag: String?,
) : (NavOptionsBuilder) -> Unit {
    constructor(navigator: NavController, kind: Int) : this(navigator, kind, null)
    constructor(navigator: NavController, tag: String) : this(navigator, -1, tag)

    override fun invoke(builder: NavOptionsBuilder) {
        // After a password reset (kind 15) sign-in starts over on a stack of its own, as after a
        // sign-out (RouteOptions): the graph's root (id 0) and all above it go.
        if (kind == 15) return builder.popUpTo(0) { inclusive = true }
        val current = navigator.currentDestination?.route ?: return
        builder.popUpTo(current) { inclusive = true }
    }
}
