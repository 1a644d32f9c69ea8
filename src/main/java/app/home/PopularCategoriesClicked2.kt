/*
 * Event carrying activity, category and section names. toString prints them under the name
 * PopularCategoriesClicked, without the 2.
 */
package app.home

data class PopularCategoriesClicked2(
    val activityName: String,
    val categoryName: String,
    val sectionClicked: String
) : app.counselling.ui.WindowUtils() {

    override fun toString(): String =
        "PopularCategoriesClicked(activityName=$activityName, categoryName=$categoryName, sectionClicked=$sectionClicked)"
}
