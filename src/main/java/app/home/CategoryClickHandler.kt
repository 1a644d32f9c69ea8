package app.home

import androidx.navigation.NavController
import app.navigation.screens.HomeSearchScreen
import app.navigation.screens.QueryParam
import com.dorreren.core.local.db.entities.CategoryEntity
import com.dorreren.usermanagement.data.model.response.CategoryResponseModel

/**
 * A popular category's click (app.counselling.ui.PopularCategories hands it to each chip as (category,
 * position)): the click is tracked on the dashboard's view model (screen, category, section), then the
 * home search opens on the category, as the "skill" deep link opens it (type TYPE_POPULAR_CATEGORY, the
 * category's slug, the section's title).
 */
class CategoryClickHandler(
    private val viewModel: DashboardViewModel,
    private val title: String?,
    private val navController: NavController,
    private val screenName: String?,
    private val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(category: Any?, position: Any?) {
        viewModel.onEvent(PopularCategoriesClicked2(screenName ?: "", categoryTitle(category), title ?: ""))
        val params = mutableListOf(QueryParam("type", "TYPE_POPULAR_CATEGORY"), QueryParam("categorySlug", categorySlug(category)))
        if (title != null) params.add(QueryParam("sectionName", title))
        navController.navigate(HomeSearchScreen.createRoute(*params.toTypedArray()))
    }
}

/** A category's title: the home response's model or the stored entity. */
internal fun categoryTitle(category: Any?): String = when (category) {
    is CategoryResponseModel -> category.title
    is CategoryEntity -> category.title
    else -> category?.toString() ?: ""
}

/** A category's slug (the key the home search takes). */
internal fun categorySlug(category: Any?): String = when (category) {
    is CategoryResponseModel -> category.slug
    is CategoryEntity -> category.slug
    else -> category?.toString() ?: ""
}
