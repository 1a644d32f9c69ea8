/*
 * Value holding a course type and an action type, equal when both match.
 */
package app.coursedetail2

import app.counselling.ui.WindowUtils as ScreenHelpers

data class TrackSocialMediaClicked(val courseType: String, val actionType: String) : ScreenHelpers()
