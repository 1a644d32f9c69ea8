/*
 * Singleton function that maps a home-screen category to its title, which may be null.
 */
package app.home

import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

object CategoryTitleMapper : Function1<HomeScreenResponse.Category, String?> {
    override fun invoke(category: HomeScreenResponse.Category): String? {
        return category.title
    }
}
