package app.jobapply

import androidx.navigation.PopUpToBuilder

/**
 * The popUpTo(...) blocks NavigationLambda hands to NavOptionsBuilder (modes 2, 8, 14, 19 and 23):
 * the destination popped to is popped as well. Any other mode is a no-op.
 */
class DispatchLambda(val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            2, 8, 14, 19, 23 -> (p1 as PopUpToBuilder).inclusive = true
        }
    }
}
