/*
 * Serves two roles chosen by kind. Kind 0 takes a semantics receiver and passes it "btn" plus the
 * item title. Any other kind sets the navigation options for switching to a bottom-bar tab.
 */
package app.mainscreen

import R0.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavOptionsBuilder
import app.navigation.BottomNavItem

class ButtonLabelOrNavigateLambda(
    private val config: BottomNavItem,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                val node = receiver as SemanticsPropertyReceiver
                t_2.f(node, "btn${config.title}")
            }
            else -> {
                val navBuilder = receiver as NavOptionsBuilder
                // Popping to the tab route with saveState, and setting launchSingleTop and
                // restoreState, keeps one copy of each tab and brings back its saved stack.
                navBuilder.popUpTo(config.route) {
                    saveState = true
                }
                navBuilder.launchSingleTop = true
                navBuilder.restoreState = true
            }
        }
    }
}
