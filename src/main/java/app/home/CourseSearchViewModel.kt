package app.home

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvents
import app.enrollment.HomeDataHolder
import app.enrollment.HomeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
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
}
