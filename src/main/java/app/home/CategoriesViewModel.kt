/*
 * Holds the blogs screen's state in a single BlogUIState flow. handleEvent rewrites that state by
 * copying it, and pagingFlow turns its blogs list into paged results from HomePagingSource. The
 * category list is started from init as soon as the view model exists, and is handed to
 * CategoriesUpdateTask together with this instance. Every update in handleEvent reads the current
 * value, builds a new copy and repeats until j on the state flow returns true for that pair.
 */
package app.home

import app.analytics.AnalyticsEvents
import app.enrollment.CategoryListCollector
import catalog.CategoryType
import app.enrollment.HomeDataHolder
import app.enrollment.HomeUseCase
import app.assessment.ui.AssessmentScreens
import app.helpers2.ApiService
import user.UserRepository
import wc.j
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.paging.HomePagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow
import androidx.compose.runtime.snapshots.SnapshotStateList

class CategoriesViewModel(
    homeData: HomeDataHolder,
    val categoriesUseCase: HomeUseCase,
    analyticsWrapper: AnalyticsEvents,
    val userRepository: UserRepository,
) : androidx.lifecycle.b0_2() {

    /** The Hilt graph (ProviderFactory id 26) passes six arguments; the use case is built on the holder's home repository. */
    constructor(
        homeData: HomeDataHolder,
        @Suppress("UNUSED_PARAMETER") apiService: ApiService,
        @Suppress("UNUSED_PARAMETER") wishlistUpdater: Any?,
        userRepository: UserRepository,
        @Suppress("UNUSED_PARAMETER") appState: Any?,
        analyticsWrapper: AnalyticsEvents,
    ) : this(homeData, HomeUseCase(homeData.homeRepository), analyticsWrapper, userRepository)

    val analytics: AnalyticsEvents = analyticsWrapper

    /**
     * Initial value: an empty list, an empty SnapshotStateList and the flags false and true.
     */
    val _state = wc.o0_2.c(BlogUIState(emptyList(), SnapshotStateList<Any?>(), false, true))
    val state = wc.i0_2(_state)
    /** The state's writable flow under the name ItemsUpdateLambda reads it by. */
    val mutableState get() = _state

    /**
     * The blogs of the chosen categories (the state's blogs, their slugs joined by commas; none
     * chosen: every blog), 8 a page through HomePagingSource, kept in the view model's scope; a new
     * choice starts a new pager (the blogs page's list, HomeContentLambda).
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val pagingFlow: Flow<PagingData<Any>> = state.map { (it as BlogUIState).blogs }.distinctUntilChanged()
        .flatMapLatest { chosen ->
            Pager(PagingConfig(8)) { HomePagingSource(categoriesUseCase.homeRepository, chosen.joinToString(",") { it.slug }) }.flow
        }
        .cachedIn(viewModelScope)

    /**
     * Runs once when the view model is built. CategoryListCollector is built for CATEGORY_ALL over
     * homeData and wrapped in a cold flow. CategoriesUpdateTask receives this instance.
     */
    init {
        val categoriesType = CategoryType.CATEGORY_ALL
        val categoriesSource = CategoryListCollector(categoriesType, homeData, null)
        val categoriesList = flow(categoriesSource)
        val onCategories = CategoriesUpdateTask(this, null)
        wc.o0_2.x(B3.g1_2(categoriesList, onCategories, 4), androidx.lifecycle.W_2.k(this))
    }

    /**
     * An event of any other AssessmentScreens type matches no branch and leaves the state alone.
     * BlogsCardsClicked2 is the only branch that does not copy the state itself.
     */
    fun handleEvent(event: AssessmentScreens) {
        val stateFlow = _state
        when (event) {
            is ScreenEvent -> {
                while (true) {
                    val value = stateFlow.value
                    // Replaces the selection with a fresh empty list. The loop ends only once j
                    // returns true for the value just read and its copy.
                    if (stateFlow.j(value, (value as BlogUIState).copy(selectedCategories = SnapshotStateList<Any?>()))) break
                }
            }

            is CategorySelected2 -> {
                do {
                    val value = stateFlow.value
                    val current = value as BlogUIState
                    val updated = current.copy(
                        selectedCategories = SnapshotStateList<Any?>().apply {
                            addAll(current.selectedCategories)
                            add(event.category)
                        }
                    )
                } while (!stateFlow.j(value, updated))
            }

            is CategoryUnSelected2 -> {
                do {
                    val value = stateFlow.value
                    val current = value as BlogUIState
                    val updated = current.copy(
                        selectedCategories = SnapshotStateList<Any?>().apply {
                            addAll(current.selectedCategories)
                            // remove drops only the first matching entry: [a, a] minus a gives
                            // [a], and [b] minus a stays [b], still as a new list.
                            remove(event.category)
                        }
                    )
                } while (!stateFlow.j(value, updated))
            }

            is CurrentUserUseCase -> {
                // Flips isBackEnabled, reading it from the same value the copy is built from: true
                // becomes false and false becomes true.
                do {
                    val value = stateFlow.value
                    val current = value as BlogUIState
                } while (!stateFlow.j(value, current.copy(isBackEnabled = !current.isBackEnabled)))
            }

            is BlogsCardsClicked2 -> {
                // Passes CategoryClickTask, holding this view model and the event, to tc.O_2.o
                // with a scope taken from this view model.
                tc.O_2.o(androidx.lifecycle.W_2.k(this), null, null, CategoryClickTask(this, event, null), 3)
            }
        }
    }
}
