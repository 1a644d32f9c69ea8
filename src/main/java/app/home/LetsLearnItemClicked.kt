/*
 * Holds a recent-activity applied course together with a callback that takes a nullable String, as
 * a WindowUtils subtype.
 */
package app.home

import app.counselling.ui.WindowUtils
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse

data class LetsLearnItemClicked(val course: UserRecentActivityResponse.AppliedCourseObject, val callback: (String?) -> Unit) : WindowUtils()
