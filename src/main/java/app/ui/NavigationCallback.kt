package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options the code hands to navigate(route, builder) when it moves on from a
 * screen: the screen the navigator is on is taken off the back stack, so Back does not return to
 * it. The number or tag given with the navigator only tells the call sites apart.
 */
class NavigationCallback private constructor(
    private val navigator: NavController,
    val kind: Int,
    val tag: String?,
) : (NavOptionsBuilder) -> Unit {
    constructor(navigator: NavController, kind: Int) : this(navigator, kind, null)
    constructor(navigator: NavController, tag: String) : this(navigator, -1, tag)

    override fun invoke(builder: NavOptionsBuilder) {
        val current = navigator.currentDestination?.route ?: return
        builder.popUpTo(current) { inclusive = true }
    }
}
