/*
 * Replaces the categories in a CategoriesViewModel's state with the given list, cast without a
 * check to CategoryEntity elements.
 */
package app.home

import kotlinx.coroutines.flow.update

class ItemsUpdateLambda(
    val viewModel: CategoriesViewModel
) {

    suspend fun invoke(items: List<*>) {
        viewModel.mutableState.update { currentState ->
            currentState.copy(categories = items as List<com.dorreren.core.local.db.entities.CategoryEntity>)
        }
    }
}
