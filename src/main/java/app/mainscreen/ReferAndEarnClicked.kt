/*
 * Event value naming the activity and section that a refer-and-earn click came from.
 */
package app.mainscreen

import app.counselling.ui.OutlinedTextFieldHolder

data class ReferAndEarnClicked(
    val activityName: String,
    val sectionClicked: String
) : OutlinedTextFieldHolder()
