/*
 * Switches to the IO dispatcher, loads programs through the page's repository, then reports a blog
 * card click to analytics with the loaded result and the blog fields.
 */
package app.home

import app.assessment.ui.AssessmentScreens
import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runOnDispatcher(page: CategoriesViewModel, data: AssessmentScreens) {
    withContext(Dispatchers.IO) {
        // The repository is cast to WishlistAuthRepository, and data is cast to BlogCardClicked
        // for each field; if either type is wrong, the cast throws ClassCastException.
        with(page.userRepository as WishlistAuthRepository) {
            loadPrograms().let {
                // The loaded result's toString() fills both of the first two analytics arguments.
                page.analytics.trackBlogCardClicked(
                    it.toString(),
                    it.toString(),
                    (data as BlogCardClicked).blogName,
                    (data as BlogCardClicked).blogId,
                    (data as BlogCardClicked).sectionClicked,
                    (data as BlogCardClicked).blogCategory,
                    (data as BlogCardClicked).blogTarget
                )
            }
        }
    }
}
