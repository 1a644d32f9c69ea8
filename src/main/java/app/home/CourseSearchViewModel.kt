package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.helpers2.MiscHelpers
import app.analytics.AnalyticsEvents
import app.enrollment.HomeDataHolder
import app.enrollment.HomeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import com.dorreren.core.local.db.entities.WishlistEntity
import kotlinx.coroutines.launch
import repository.UserRepository

/**
 * View model of the course search and see-all lists, as the provider factory builds it. Its
 * members come in with the screens that call them.
 */
class CourseSearchViewModel(
    private val homeData: HomeDataHolder,
    private val homeUseCase: HomeUseCase,
    val analyticsWrapper: AnalyticsEvents,
    val userRepository: UserRepository,
) : ViewModel() {
    /** The search screen's state; the course cards read the section type from it (a new search starts empty). */
    val filteredState = MutableStateFlow(
        SearchUiState(HomeSectionType.TYPE_SEARCH, "", "", emptyList(), emptyList(), null, false, false, false, false)
    )

    /**
     * The search list's events (the MiscHelpers base): Refresh hands true to its callback, which
     * reloads the paged results (ActionCallbackLambda passes LazyPagingItems.refresh); a
     * WishListClickedEvent adds the course to the stored wishlist or removes it
     * (createWishlistToggleLambda), the program type shortened to EC or EE as the home cards do.
     */
    fun handleEvent(event: MiscHelpers) {
        when (event) {
            is Refresh -> event.callback(true)
            is WishListClickedEvent -> {
                val type = when (event.programType) {
                    "Early Career Courses" -> "EC"
                    "Executive Education Courses" -> "EE"
                    else -> event.programType
                }
                val entity = WishlistEntity(programNumber = event.programCourseId, type = type)
                viewModelScope.launch(block = createWishlistToggleLambda(event, entity, this))
            }
        }
    }
}
