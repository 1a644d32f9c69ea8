package app.coursedetail2

import app.counselling.ui.WindowUtils
import kotlin.jvm.functions.Function2

/**
 * Event carrying a callback that takes a Pairs value and a flag.
 */
data class GetUserProfileData(val callback:Function2<app.common.models.Pairs, Boolean, Unit>
) : WindowUtils()
