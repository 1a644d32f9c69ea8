/*
 * Carries the activity, category and section names of a popular-category click.
 */
package app.home

import app.helpers2.MiscHelpers

data class PopularCategoriesClicked(
    val activityName: String,
    val categoryName: String,
    val sectionClicked: String
):MiscHelpers()
