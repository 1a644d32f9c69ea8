package app.home

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.resume.landing.render
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/**
 * The blog card ([showBlogCard]) in the form R8's item lambdas call it (app.ui.ComposeItemLambda
 * kind 1, the blogs grid): the section name as txt, then the composer and its changed flags.
 */
object HomeBlogs {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun showBlogCard(
        scope: NavController, data: HomeScreenResponse.BlogModel, viewModel: DashboardViewModel, txt: String,
        c: Composer, i: Int,
    ) = render(c) { showBlogCard(scope, data, viewModel, txt) }
}
