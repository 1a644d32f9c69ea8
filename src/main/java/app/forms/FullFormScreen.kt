package app.forms

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.counselling.ui.WebPageScreen
import app.payment.appendQueryParam

/**
 * refer_earn_screen (NavRouteContent index 11): the refer-and-earn page, the address (with its
 * useragent) that NavigationActions' case 0 opens in the web view, shown in the plain web page.
 */
@Composable
fun FullFormScreen(navController: NavController) {
    val url = appendQueryParam("https://learning-portal.example/refer-and-earn", "useragent", "Learner-android-app")
    WebPageScreen(navController, url, true, true, null)
}
