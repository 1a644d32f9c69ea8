package app.home

import app.enrollment.HomeItemData
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import kotlinx.coroutines.flow.update

/**
 * The home feed's sections as the home list (DispatchLambda mode 6) and the see-all list
 * (HomeEventHandler) read them: each section the feed holds, with its Order, Enable and
 * SectionName, in Order. Written because missing: the readers cast a success to this list.
 */
fun HomeScreenResponse.homeItems(): List<HomeItemData> = listOfNotNull(
    appBanner?.let { HomeItemData(it.order, it.enable, it.sectionName, it) },
    topCourses?.let {
        HomeItemData(it.order, it.enable, it.sectionName, it.copy(
            freeCourses = it.freeCourses?.let { f -> f.copy(freeCoursesList = f.freeCoursesList?.withWishlistStates()) },
            paidCourses = it.paidCourses?.let { p -> p.copy(
                earlyCareerCoursesList = p.earlyCareerCoursesList?.withWishlistStates(),
                executiveEducationCoursesList = p.executiveEducationCoursesList?.withWishlistStates(),
                paidCoursesList = p.paidCoursesList?.withWishlistStates(),
            ) },
        ))
    },
    earlyCareerCourses?.let { HomeItemData(it.order, it.enable, it.sectionName, it.copy(earlyCareerCoursesList = it.earlyCareerCoursesList?.withWishlistStates())) },
    executiveCourse?.let { HomeItemData(it.order, it.enable, it.sectionName, it.copy(executiveEducationCoursesList = it.executiveEducationCoursesList?.withWishlistStates())) },
    freeCourses?.let { HomeItemData(it.order, it.enable, it.sectionName, it.copy(freeCoursesList = it.freeCoursesList?.withWishlistStates())) },
    paidCourses?.let {
        HomeItemData(it.order, it.enable, it.sectionName, it.copy(
            earlyCareerCoursesList = it.earlyCareerCoursesList?.withWishlistStates(),
            executiveEducationCoursesList = it.executiveEducationCoursesList?.withWishlistStates(),
            paidCoursesList = it.paidCoursesList?.withWishlistStates(),
        ))
    },
    alumni?.let { HomeItemData(it.order, it.enable, it.sectionName, it) },
    assessment?.let { HomeItemData(it.order, it.enable, it.sectionName, it) },
    inProgress?.let { HomeItemData(it.order, it.enable, it.sectionName, it) },
    careerOpportunities?.let { HomeItemData(it.order, it.enable, it.sectionName, it) },
    paymentData?.let { HomeItemData(it.order, it.enable, it.sectionName, it) },
    popularCategories?.let { HomeItemData(it.order, it.enable, it.sectionName, it) },
    testimonials?.let { HomeItemData(it.order, it.enable, it.sectionName, it) },
    webinar?.let { HomeItemData(it.order, it.enable, it.sectionName, it) },
    blogs?.let { HomeItemData(it.order, it.enable, it.sectionName, it) },
    resumeBuilder?.let { HomeItemData(it.order, it.enable, it.sectionName, it) },
    counselling?.let { HomeItemData(it.order, it.enable, it.sectionName, it) },
    popularTools?.let { HomeItemData(it.order, it.enable, it.sectionName, it) },
).sortedBy { it.order }

/** The served courses with a wishlist state each (withWishlistState: Gson leaves the property's default unset). */
@Suppress("UNCHECKED_CAST")
private fun <T : HomeScreenResponse.CourseType> List<T>.withWishlistStates(): List<T> = map { it.withWishlistState() as T }

/** A home-feed answer with its sections listed (homeItems); Loading and failures pass unchanged. */
fun ApiResult<*>.withHomeItems(): ApiResult<*> =
    if (this is ApiResult.Success<*>) ApiResult.Success(code, ((data as DataResponse<*>).data as HomeScreenResponse?)?.homeItems().orEmpty()) else this

/**
 * DashboardViewModel.loadCourses' collector: Loading raises isLoading; an answer lowers it, a
 * success puts the sections in homeDetails and a failure its message in homeApiError.
 * Written because missing (the first commit's collector body is empty).
 */
class HomeFeedCollector(private val viewModel: DashboardViewModel) {
    operator fun invoke(result: ApiResult<*>) = when (result) {
        is ApiResult.Loading -> viewModel._uiState.update { it.copy(isLoading = true) }
        is ApiResult.Success<*> -> viewModel._uiState.update { it.copy(isLoading = false, homeApiError = null, homeDetails = result.data as List<Any>) }
        is ApiResult.Failure -> viewModel._uiState.update { it.copy(isLoading = false, homeApiError = result.message) }
    }
}
