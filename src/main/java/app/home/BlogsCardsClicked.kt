/*
 * Holds a clicked blog card's name, id, category, target and section.
 */
package app.home

import app.counselling.ui.WindowUtils

data class BlogsCardsClicked(
    val blogName: String,
    val blogId: String,
    val sectionClicked: String,
    val blogCategory: String,
    val blogTarget: String
) : WindowUtils()
