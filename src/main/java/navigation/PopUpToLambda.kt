package navigation

import androidx.navigation.PopUpToBuilder

/**
 * The popUpTo(...) block that app.jobapply.NavigationLambda hands to NavOptionsBuilder (kinds 4, 7, 8
 * and 10): the destination popped to is popped as well.
 */
class PopUpToLambda(val kind: Int) : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
