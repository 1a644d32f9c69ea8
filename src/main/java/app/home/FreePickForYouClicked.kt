/*
 * Home-screen event carrying a free pick's target name and link.
 */
package app.home

import app.counselling.ui.WindowUtils

data class FreePickForYouClicked(
    val targetName: String,
    val targetLink: String
) : WindowUtils()
