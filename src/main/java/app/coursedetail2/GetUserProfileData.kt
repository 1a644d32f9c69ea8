package app.coursedetail2

import app.counselling.ui.WindowUtils as ScreenHelpers
import app.coursedetail2.ProfileFlagsCallback as ActionLambda

/**
 * As a data class, equality and copy depend on the callback alone.
 */
internal data class GetUserProfileData(
    val callback: ActionLambda
) : ScreenHelpers()
