package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.navigation.screens.LmsWebViewScreen
import app.navigation.screens.QueryParam
import app.payment.appendQueryParam
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

// The blogs page's pieces (HomeScreens' HomeScaffold, blog_see_all: the home blogs section's
// "See all"), named there and defined nowhere.

/**
 * A blog card's tap on the blogs page (HomeScreens' BlogDetailContent): the blog opens in the LMS
 * web view at the address the home blog card opens (HomeActionCallback case 9, with its
 * useragent). [label] is the page's section name; this view model holds no tracker to log it with.
 */
fun HomeViewModel.onBlogClick(blog: HomeScreenResponse.BlogModel, label: String, navController: NavController) {
    val url = appendQueryParam("https://academy.example/blog/${blog.slug}", "useragent", "Academy-learner-android-app")
    navController.navigate(LmsWebViewScreen.buildUrl(QueryParam("url", url)))
}

/** The page's title. */
@Composable
fun HomeTitle() = Text(stringResource(R.string.blogs))

/** The header whose height the scaffold measures (the title, padded). */
@Composable
fun HomeHeader() = Text(stringResource(R.string.blogs), Modifier.padding(16.dp))

/** The bar's back arrow (the page opens over the home; [openDrawer] names no drawer any file holds). */
@Composable
fun HomeNavigationIcon(viewModel: HomeViewModel, openDrawer: Boolean, navController: NavController) =
    IconButton(onClick = { navController.popBackStack() }, modifier = Modifier.testTag("btnBack")) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }

/**
 * The page's body under the name HomeScaffold calls it: HomeContentLambda over the blogs page's
 * view model (CategoriesViewModel: the category chips and the paged blogs of the chosen ones);
 * [paymentId] is its error text. The [viewModel] passed is not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun HomeBody(
    viewModel: HomeViewModel,
    headerHeight: MutableState<Dp>,
    paymentId: MutableState<String?>,
    navController: NavController,
    contentPadding: PaddingValues,
) = HomeContentLambda(hiltViewModel<CategoriesViewModel>(), headerHeight, paymentId, navController)(contentPadding)
