/*
 * Data class holding a share click's activity name and share method.
 */
package app.ui

import app.ui3.UiUtils

data class ReferAndEarnShareClicked(
    val activityName: String,
    val shareMethod: String
) : UiUtils(1)
