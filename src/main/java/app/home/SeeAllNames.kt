package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.content.remote.HomeRepositoryImpl
import app.network.result.ApiResult
import app.paging.TestimonialPagingSource
import app.ui3.CourseSectionScreen
import com.dorreren.usermanagement.data.model.CourseSearchModel
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import com.dorreren.usermanagement.data.model.response.TestimonialSeeAllModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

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

/**
 * The see-all screen's type (the route's "type"): a list type the view model knows (CourseType,
 * TOP_COURSE) becomes its selected type, which keys its course flow; other types (TESTIMONIAL)
 * leave the state as it is.
 */
fun WishlistViewModel.setSearchQueryForFilterSearch(query: String) {
    val type = CourseType.entries.firstOrNull { it.name == query } ?: return
    mutableState.update { it.copy(selectedCourseType = type) }
}

/**
 * The see-all list under the bar, pull to refresh over it: for TESTIMONIAL the success stories,
 * paged, a TestimonialSection each; for TOP_COURSE the home feed's top courses (free, then paid:
 * early career, executive education, self-paced), a course card each, [title] as where the tap
 * came from; the shimmer while loading, the empty-search message for an empty list, "No data
 * found" for a failed load or any other type. [selectedCourse] is taken as the screen passes it;
 * nothing here selects a course.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun SearchTabsScreen(
    paddingValues: PaddingValues,
    pullRefreshState: PullRefreshState,
    type: String,
    viewModel: WishlistViewModel,
    selectedCourse: MutableState<CourseSearchModel?>,
    navController: NavController,
    title: String,
) {
    Box(Modifier.fillMaxSize().padding(paddingValues).pullRefresh(pullRefreshState)) {
        when (type) {
            "TESTIMONIAL" -> TestimonialList(navController)
            "TOP_COURSE" -> TopCourseList(viewModel, navController, title)
            else -> NoDataMessage()
        }
        PullRefreshIndicator(viewModel.isRefreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/** The success stories of the learner's vertical (the home view model's), eight a page. */
@Composable
private fun TestimonialList(navController: NavController) {
    val home: DashboardViewModel = hiltViewModel()
    val vertical = home.uiStateFlow.collectAsState().value.businessVertical.orEmpty()
    val flow = remember(vertical) {
        Pager(PagingConfig(pageSize = 8)) {
            TestimonialPagingSource(home.enrollmentRepository.homeRepository as HomeRepositoryImpl, vertical)
        }.flow
    }
    val items = flow.collectAsLazyPagingItems()
    val ref = remember { Ref.ObjectRef<LazyPagingItems<TestimonialSeeAllModel>?>() }
    ref.element = items
    val renderer = remember { CourseItemRenderer(ref, navController) }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp).testTag("listTestimonial")) {
        items(items.itemCount) { i -> renderer(this, i) }
    }
}

/** The home feed's top courses (the view model's course flow). */
@Composable
private fun TopCourseList(viewModel: WishlistViewModel, navController: NavController, title: String) {
    when (val result = viewModel.courses.collectAsState(null).value) {
        null, ApiResult.Loading -> ShimmerLoading()
        is ApiResult.Success<*> -> {
            val top = (result.data as? List<*>).orEmpty().map { (it as app.enrollment.HomeItemData).dataObject }
                .filterIsInstance<HomeScreenResponse.TopCourses>().firstOrNull()
            val courses = listOfNotNull<List<HomeScreenResponse.CourseType>>(
                top?.freeCourses?.freeCoursesList,
                top?.paidCourses?.earlyCareerCoursesList,
                top?.paidCourses?.executiveEducationCoursesList,
                top?.paidCourses?.paidCoursesList,
            ).flatten().map { it.withWishlistState().toCourseSearchModel() }
            if (courses.isEmpty()) EmptyStateMessage()
            else LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp).testTag("listCourse")) {
                items(courses) { CourseSectionScreen(navController, it, title) }
            }
        }
        else -> NoDataMessage()
    }
}

/**
 * The served feed's course with a wishlist state: Gson builds the course without running the
 * property's default, so a served course has none; such a course starts not wishlisted.
 */
internal fun HomeScreenResponse.CourseType.withWishlistState(): HomeScreenResponse.CourseType = when (this) {
    is HomeScreenResponse.EarlyAndExecutiveEducationCourse ->
        if (java.util.Objects.isNull(isWishListed)) copy(isWishListed = mutableStateOf(false)) else this
    is HomeScreenResponse.SPCourse ->
        if (java.util.Objects.isNull(isWishListed)) copy(isWishListed = mutableStateOf(false)) else this
}
