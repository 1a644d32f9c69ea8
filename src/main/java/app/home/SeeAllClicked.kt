/*
 * Data event holding a possibly null section name, as a WindowUtils value.
 */
package app.home

import app.counselling.ui.WindowUtils

data class SeeAllClicked(
    val sectionName: String?,
) : WindowUtils()
