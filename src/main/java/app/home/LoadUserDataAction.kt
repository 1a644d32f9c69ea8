/*
 * Loads programs from the view model's repository, which must be a WishlistAuthRepository. It then
 * sends one popular-category click event with their text form and the clicked category details.
 */
package app.home

import app.content.remote.WishlistAuthRepository

class LoadUserDataAction(
    private val viewModel: DashboardViewModel,
    private val params: PopularCategoriesClicked2
) {
    suspend operator fun invoke() {
        val s = (viewModel.userRepository as WishlistAuthRepository).loadPrograms()
        val analyticsEvents = viewModel.analyticsWrapper
        analyticsEvents.trackPopularCategoryClicked(
            s.toString(),
            s.toString(),
            params.activityName,
            params.categoryName,
            params.sectionClicked,
        )
    }
}
