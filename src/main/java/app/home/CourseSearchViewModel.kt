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
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.enrollment.CategoryListCollector
import app.paging.CourseSearchPagingSource
import com.dorreren.usermanagement.data.model.CourseSearchModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion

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

    /** Set when the route's popular category is found among the loaded ones (SearchCategoryHandler); the category grid then scrolls to it. */
    val refreshing = MutableStateFlow(false)

    init {
        // The category chips: the rows of Category_Table (as the home feed stores them).
        viewModelScope.launch {
            // Once loaded, the route's popular category is selected (SearchCategoryHandler variant 1).
            flow(CategoryListCollector(catalog.CategoryType.CATEGORY_ALL, homeData, null))
                .onCompletion { SearchCategoryHandler(this@CourseSearchViewModel, 1)(it) }.collect { list ->
                filteredState.update { it.copy(categories = list) }
            }
        }
    }

    /**
     * The search results (CourseSearchPagingSource, 8 a page): the state's course type, the selected
     * categories' slugs (comma-joined) and the search text, asked again when one of them changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val courses: Flow<PagingData<CourseSearchModel>> = filteredState
        .map { Triple(it.courseType, it.selectedCategories.joinToString(",") { c -> c.slug }, it.searchText) }
        .distinctUntilChanged()
        .flatMapLatest { (type, categories, text) ->
            Pager(PagingConfig(8)) {
                CourseSearchPagingSource(homeUseCase.homeRepository, userRepository, type, categories, text, null, null, false)
            }.flow
        }
        .cachedIn(viewModelScope)

    /** A course card's tap (HomeActionCallback case 12), tracked with the card's section as its source. */
    fun onEvent(event: TrackCourseClickedEvent) {
        val courseType = when (event.course.courseType) {
            "Early Career Courses" -> "EC"
            "Executive Education Courses" -> "EE"
            else -> event.course.courseType
        }
        TrackCourseClick(this, event.section, event, courseType)()
    }

    /**
     * The route's section type, popular category and vertical (StatusBarNavigation); the vertical is the
     * search's course type. With the categories already loaded, the popular category is selected now.
     */
    fun handleEvent(event: CourseSearchEvent.TypeChangedEvent) {
        filteredState.update {
            it.copy(type = event.type, popularCategorySlug = event.popularCategorySlug, courseType = event.businessVertical)
        }
        if (filteredState.value.selectedCategories.none { it.slug == event.popularCategorySlug }) SearchCategoryHandler(this, 1)(null)
    }

    /**
     * A WishListClickedEvent adds the course to the stored wishlist or removes it
     * (createWishlistToggleLambda), the program type shortened to EC or EE as the home cards do.
     */
    fun handleEvent(event: WishListClickedEvent) {
        val type = when (event.programType) {
            "Early Career Courses" -> "EC"
            "Executive Education Courses" -> "EE"
            else -> event.programType
        }
        val entity = WishlistEntity(programNumber = event.programCourseId, type = type)
        viewModelScope.launch(block = createWishlistToggleLambda(event, entity, this))
    }

    /**
     * The search list's events (the MiscHelpers base): Refresh hands true to its callback, which
     * reloads the paged results (ActionCallbackLambda passes LazyPagingItems.refresh); the search
     * text and a category chip's selection change the state.
     */
    fun handleEvent(event: MiscHelpers) {
        when (event) {
            is Refresh -> event.callback(true)
            is SearchTextChanged -> filteredState.update { it.copy(searchText = event.query) }
            is CategorySelected -> filteredState.update { it.copy(selectedCategories = it.selectedCategories + event.category) }
            is CategoryUnSelected -> filteredState.update { it.copy(selectedCategories = it.selectedCategories - event.category) }
            // The screen paused (LambdaDispatcher kind 12): the stored wishlist changes are sent, as home's ResetEvent sends them.
            is SyncWishlistEvent -> app.enrollment.WishlistUpdater(userRepository, userRepository.wishlistDao).wishlistFlow()
                .launchIn(kotlinx.coroutines.GlobalScope)
        }
    }
}
