package app.home

import androidx.navigation.NavController
import app.navigation.screens.LmsWebViewScreen
import app.navigation.screens.QueryParam
import app.payment.appendQueryParam
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/**
 * A blog card's tap on the blogs page (HomeScreens' BlogDetailContent): the blog opens in the LMS
 * web view at the address the home blog card opens (HomeActionCallback case 9, with its
 * useragent). [label] is the page's section name; this view model holds no tracker to log it with.
 */
fun HomeViewModel.onBlogClick(blog: HomeScreenResponse.BlogModel, label: String, navController: NavController) {
    val url = appendQueryParam("https://academy.example/blog/${blog.slug}", "useragent", "Academy-learner-android-app")
    navController.navigate(LmsWebViewScreen.buildUrl(QueryParam("url", url)))
}
