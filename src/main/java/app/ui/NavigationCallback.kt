package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options the code hands to navigate(route, builder) when it moves on from a
 * screen: the screen the navigator is on is taken off the back stack, so Back does not return to
 * it. The number or tag given with the navigator tells the call sites apart; kind 15 clears the
 * whole stack. The first commit's `app.ui.NavigationCallback(navigator, kind)` callers use
 * NavigationHandler; these are the options of call sites named
 * otherwise (string tags, `SetEnabledFlag` 8, `TermsNavigationLambda` 0, `ClearBackStackLambda`).
 */
class NavigationCallback private constructor(
    private val navigator: NavController,
    val kind: Int,
    val tag: String?,
) : (NavOptionsBuilder) -> Unit {
    constructor(navigator: NavController, kind: Int) : this(navigator, kind, null)
    constructor(navigator: NavController, tag: String) : this(navigator, -1, tag)

    override fun invoke(builder: NavOptionsBuilder) {
        // Kind 15 (DelayedNavigation's way home) starts on a stack of its own, as after a
        // sign-out (RouteOptions): the graph's root (id 0) and all above it go.
        if (kind == 15) return builder.popUpTo(0) { inclusive = true }
        val current = navigator.currentDestination?.route ?: return
        builder.popUpTo(current) { inclusive = true }
    }
}
