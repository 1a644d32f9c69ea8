/*
 * The counselling categories destination, with buildRoute as another name for createRoute.
 */
package app.navigation.screens

/** The counselling categories: "counselling_category_screen?queryParams=...". */
object CounsellingCategoryScreen : Screen("counselling_category_screen") {
    /**
     * Example: a queryParams value of "a&b" becomes
     * "counselling_category_screen?queryParams=a%26b".
     */
    fun buildRoute(vararg params: QueryParam): String = createRoute(*params)
}
