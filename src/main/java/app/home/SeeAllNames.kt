package app.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.TestimonialSeeAllModel

// The see-all screen's names (HomeScreenContent.kt, common_see_all), defined nowhere, joined to
// what the view models and the file hold.

/** Pull to refresh: the list shows refreshing until the wishlist sync (RefreshEvent) answers. */
fun WishlistViewModel.refresh() {
    isRefreshing.value = true
    onEvent(RefreshEvent)
}

/** The screen resumed: ResumeEvent. */
fun WishlistViewModel.onScreenEvent() = onEvent(ResumeEvent)

/** The learner's vertical ("EC"/"EE"), which the testimonial tags are chosen by. */
val HomeUiState.selectedCategory: String get() = businessVertical

/** A testimonial's tap: its video in the video screen, as the home testimonial card opens it. */
fun DashboardViewModel.onTestimonialClick(model: TestimonialSeeAllModel, navController: NavController) =
    openLink(navController, model.videoUrl)

/** The see-all bar: the file's top bar (title [category], back). */
@Composable
fun SearchBar(navController: NavController, category: String) = CourseCarousel(category, navController)

/** The bar's title. */
@Composable
fun SearchTextField(title: String, viewModel: WishlistViewModel) = Text(title)

/** The bar's back arrow. */
@Composable
fun BackNavigationIcon(viewModel: WishlistViewModel, navController: NavController) =
    IconButton(onClick = { navController.popBackStack() }, modifier = Modifier.testTag("btnBack")) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
