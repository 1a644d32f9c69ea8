package app.home

import app.enrollment.HomeCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** runOnDispatcher names CategoriesViewModel's blog-click event by this name. */
typealias BlogCardClicked = BlogsCardsClicked2

/** Puts the loaded categories into the view model's state; the last argument is R8's null continuation. */
class CategoriesUpdateTask(
    private val viewModel: CategoriesViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (HomeCategory) -> Unit {
    override suspend fun invoke(categories: HomeCategory) {
        viewModel._state.update { it.copy(categories = categories) }
    }
}

/** Reports a blog-card click (runOnDispatcher); the last argument is R8's null continuation. */
class CategoryClickTask(
    private val viewModel: CategoriesViewModel,
    private val event: BlogsCardsClicked2,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runOnDispatcher(viewModel, event)
}
