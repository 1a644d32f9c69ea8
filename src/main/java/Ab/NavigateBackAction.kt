package Ab

import androidx.navigation.NavController

/**
 * R8's merged click lambda over a NavController: the back buttons of the registration-failure screen
 * (kind 4), the code screen (kind 13) and the reset-password screen (kind 14) take the screen off the
 * back stack. Written from those call sites (the class exists under no other name).
 */
class NavigateBackAction(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
