/*
 * Implements one suspending two-argument function type whose body is chosen by an integer kind, so
 * a single class stands in for many different lambdas. The paging kinds build each new
 * PageFetcherSnapshot from the previous generation, wrap a snapshot's event flow as PagingData, or
 * pair PagingData with a scope. The screen kinds read a view model's repository and UI state,
 * build a paging flow cached in that view model's scope, and forward it to the collector. The
 * remaining kinds turn captured transforms into emit steps. Every branch casts its arguments to
 * the types its kind expects, so a kind paired with the wrong arguments throws ClassCastException.
 */
package app.flow.adapt

import android.os.Build
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.paging.GenerationInfo
import androidx.paging.MulticastedPagingData
import androidx.paging.PageFetcher
import androidx.paging.PageFetcherSnapshot
import androidx.paging.Pager
import androidx.paging.PagerHintReceiver
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.content.remote.CategoryCoursesPagingSource
import app.home.CategoriesViewModel
import app.home.CourseSearchViewModel
import app.home.HomeSectionType
import app.jobs.CareerProViewModel
import app.jobs.FilterViewModel
import com.dorreren.core.local.db.entities.CategoryEntity
import handlers.RequestHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import requests.Request

/**
 * Suspending two-argument lambdas shared by the paging pipeline and several screens.
 * [kind] selects the body; [captured] is the value the lambda closes over.
 */
class PagingFlowLambda(
    private val kind: Int,
    private val captured: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * The casts are unchecked because both arguments arrive as Any?, and their meaning differs per
     * kind; for the generation kind the first argument is the previous result, not a collector.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Any?, value: Any?): Any? =
        when (kind) {
            // Emits each incoming PagingData paired with the captured CoroutineScope.
            KIND_MULTICAST -> {
                val flowCollector = collector as FlowCollector<Any?>
                val pagingData = value as PagingData<Any>
                flowCollector.emit(MulticastedPagingData(captured as CoroutineScope, pagingData))
                // Emitting kinds return Unit; only the generation kind and the proceed kind return
                // a value of their own.
                Unit
            }
            // Scan step: builds the next paging generation from the previous one.
            KIND_NEXT_GENERATION -> {
                // Here collector holds the previous GenerationInfo, or null when there is none,
                // and value is not read.
                val fetcher = captured as PageFetcher<Any, Any>
                val previousGeneration = collector as GenerationInfo<Any, Any>?
                val pagingSource = fetcher.generateNewPagingSource(previousGeneration?.snapshot?.pagingSource)
                // The live state of the previous snapshot is tried first.
                var previousPagingState = previousGeneration?.snapshot?.currentPagingState()
                // If the live snapshot has no loaded pages, the state saved with the previous
                // generation is used instead, but only when that saved state has pages; a refresh
                // that arrives before any page has loaded thus still carries the older state.
                if (previousPagingState?.pages.isNullOrEmpty() && previousGeneration != null) {
                    val previousState = previousGeneration.state
                    if (previousState != null && previousState.pages.isNotEmpty()) {
                        previousPagingState = previousState
                    }
                }
                // Likewise, a chosen state with no anchor position gives way to the saved state
                // when that one has an anchor, so the refresh key can still be placed near the
                // last viewed item.
                if (previousPagingState?.anchorPosition == null &&
                    previousGeneration != null && previousGeneration.state?.anchorPosition != null
                ) {
                    previousPagingState = previousGeneration.state
                }
                // With no previous state the fetcher's initial key is used; otherwise the new
                // paging source derives the key from that state, and that key may itself be null.
                val initialKey = if (previousPagingState == null) {
                    fetcher.initialKey
                } else {
                    val refreshKey = pagingSource.getRefreshKey(previousPagingState)
                    // The message is logged only when the Paging tag is loggable at debug level.
                    if (Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
                        Log.d("Paging", "Refresh key $refreshKey returned from PagingSource $pagingSource", null)
                    }
                    refreshKey
                }
                // The old snapshot's event channel and the old generation's job are cancelled
                // before the new generation is returned, so the previous generation stops
                // producing events.
                previousGeneration?.snapshot?.pageEventChannel?.cancel(null)
                previousGeneration?.job?.cancel(null)
                // The new generation records the state it was built from, which the fallbacks
                // above read on the next call, and gets a fresh Job.
                GenerationInfo(
                    PageFetcherSnapshot(
                        initialKey,
                        pagingSource,
                        fetcher.config,
                        fetcher.retryEvents.flow,
                        previousPagingState,
                        fetcher::refresh,
                    ),
                    previousPagingState,
                    Job(),
                )
            }
            // Turns one generation into PagingData: page events flow downstream, retry requests go
            // through the fetcher's UI receiver, and access hints go to the snapshot.
            KIND_PAGING_DATA -> {
                val flowCollector = collector as FlowCollector<Any?>
                val generation = value as GenerationInfo<Any, Any>
                val fetcher = captured as PageFetcher<Any, Any>
                // onEach only logs each event at verbose level under the Paging tag and leaves the
                // events unchanged.
                val downstreamFlow = generation.snapshot.pageEventFlow.onEach { event ->
                    if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                        Log.v("Paging", "Sent $event", null)
                    }
                }
                flowCollector.emit(
                    PagingData(
                        downstreamFlow,
                        fetcher.PagerUiReceiver(fetcher.retryEvents),
                        PagerHintReceiver(generation.snapshot),
                        { null },
                    )
                )
                Unit
            }
            // Stores the captured value on the request, then lets the handler proceed with it.
            KIND_PROCEED_WITH_VALUE -> {
                // Here collector is the request and value is the handler; whatever proceed returns
                // is returned unchanged.
                val request = collector as Request
                val handler = value as RequestHandler
                // The captured value must be a String; any other type throws before proceed runs.
                request.context.settings.header.setValue(captured as String)
                handler.proceed(request)
            }
            // Joins the slugs of the received categories with commas, so slugs a, b and c give
            // "a,b,c", then forwards a pager filtered by that string.
            KIND_SEARCH_BY_CATEGORY -> {
                val flowCollector = collector as FlowCollector<Any?>
                var categories = ""
                (value as List<CategoryEntity>).forEachIndexed { index, entity ->
                    categories += if (index == 0) entity.slug else ",${entity.slug}"
                }
                val viewModel = captured as CategoriesViewModel
                val repository = viewModel.repository
                // Pages hold eight items, and every paging source the pager creates reuses the
                // same category string; the flow is cached in the view model's scope.
                val pagingFlow = Pager(PagingConfig(8)) {
                    CategoryCoursesPagingSource(repository, categories)
                }.flow.cachedIn(viewModel.viewModelScope)
                // emitAll suspends while it forwards each PagingData from the cached flow to the
                // collector.
                flowCollector.emitAll(pagingFlow)
                Unit
            }
            // With saved filters the categories and query come from the UI state, otherwise from the triple.
            KIND_SEARCH_COURSES -> {
                val flowCollector = collector as FlowCollector<Any?>
                // The triple carries the typed query, the chosen categories and whether to use the
                // saved filters instead.
                val (searchQuery, categories, useSavedFilters) =
                    value as Triple<String, List<CategoryEntity>, Boolean>
                val viewModel = captured as CourseSearchViewModel
                // This branch ignores both the typed query and the passed categories, and reads
                // categories, query, domain, course type and enabled flag from the current UI
                // state.
                val pagingFlow = if (useSavedFilters) {
                    var selectedCategories = ""
                    viewModel.uiState.value.selectedCategories.forEachIndexed { index, entity ->
                        selectedCategories += if (index == 0) entity.slug else ",${entity.slug}"
                    }
                    val uiState = viewModel.uiState
                    val domain = uiState.value.domain
                    val savedQuery = uiState.value.searchQuery
                    // Course type sets the price filter: free courses give "free", self-paced,
                    // live and executive courses give "paid", and any other type leaves it empty.
                    val price = when (uiState.value.courseType) {
                        HomeSectionType.FREE_COURSES -> "free"
                        HomeSectionType.SELF_PACED_COURSES,
                        HomeSectionType.LIVE_COURSES,
                        HomeSectionType.EXECUTIVE_COURSES -> "paid"
                        else -> ""
                    }
                    // Only free and self-paced courses set the mode, so live courses give price
                    // "paid" with an empty mode.
                    val mode = when (uiState.value.courseType) {
                        HomeSectionType.FREE_COURSES,
                        HomeSectionType.SELF_PACED_COURSES -> "online-self-paced"
                        else -> ""
                    }
                    val enabled = uiState.value.enabled
                    viewModel.repository.searchCourses(domain, selectedCategories, savedQuery, price, mode, enabled)
                        .cachedIn(viewModel.viewModelScope)
                } else {
                    // This branch uses the triple's query and categories, but domain, course type
                    // and enabled flag still come from the UI state.
                    var selectedCategories = ""
                    categories.forEachIndexed { index, entity ->
                        selectedCategories += if (index == 0) entity.slug else ",${entity.slug}"
                    }
                    val repository = viewModel.repository
                    val uiState = viewModel.uiState
                    val domain = uiState.value.domain
                    // This mapping copies the one in the saved-filter branch; a change to one does
                    // not reach the other.
                    val price = when (uiState.value.courseType) {
                        HomeSectionType.FREE_COURSES -> "free"
                        HomeSectionType.SELF_PACED_COURSES,
                        HomeSectionType.LIVE_COURSES,
                        HomeSectionType.EXECUTIVE_COURSES -> "paid"
                        else -> ""
                    }
                    val mode = when (uiState.value.courseType) {
                        HomeSectionType.FREE_COURSES,
                        HomeSectionType.SELF_PACED_COURSES -> "online-self-paced"
                        else -> ""
                    }
                    repository.searchCourses(domain, selectedCategories, searchQuery, price, mode, uiState.value.enabled)
                        .cachedIn(viewModel.viewModelScope)
                }
                flowCollector.emitAll(pagingFlow)
                Unit
            }
            KIND_FILTER_JOBS -> {
                val flowCollector = collector as FlowCollector<Any?>
                // The triple carries the recommended flag, a typed keyword and whether to use the
                // keyword saved in the UI state; the recommended flag applies in both cases.
                val (isRecommended, keyword, useSavedKeyword) = value as Triple<Boolean, String, Boolean>
                val viewModel = captured as FilterViewModel
                val pagingFlow = if (useSavedKeyword) {
                    viewModel.repository.getJobs(viewModel.uiState.value.keyword, isRecommended)
                        .cachedIn(viewModel.viewModelScope)
                } else {
                    viewModel.repository.getJobs(keyword, isRecommended)
                        .cachedIn(viewModel.viewModelScope)
                }
                flowCollector.emitAll(pagingFlow)
                Unit
            }
            KIND_CAREER_PRO_JOBS -> {
                val flowCollector = collector as FlowCollector<Any?>
                val viewModel = captured as CareerProViewModel
                val repository = viewModel.repository
                // A missing user id is sent as an empty string; skills come from the current UI
                // state and the other arguments are fixed literals.
                val userId = viewModel.preferences.getUserId()
                val pagingFlow = repository.searchJobs(
                    userId ?: "",
                    "1",
                    viewModel.uiState.value.skills,
                    "",
                    "",
                    "",
                    ""
                ).cachedIn(viewModel.viewModelScope)
                flowCollector.emitAll(pagingFlow)
                Unit
            }
            KIND_MAP -> {
                val flowCollector = collector as FlowCollector<Any?>
                // Applies the captured one-argument transform to the incoming value and emits the
                // result.
                val transform = captured as suspend (Any?) -> Any?
                flowCollector.emit(transform(value))
                Unit
            }
            KIND_COMBINE_THREE -> {
                val flowCollector = collector as FlowCollector<Any?>
                // The array needs at least three elements; elements 0, 1 and 2 go to the transform
                // in that order.
                val values = value as Array<*>
                val transform = captured as suspend (Any?, Any?, Any?) -> Any?
                flowCollector.emit(transform(values[0], values[1], values[2]))
                Unit
            }
            else -> {
                // Handles KIND_COMBINE_TWO and every other kind not matched above, passing array
                // elements 0 and 1 to a captured two-argument transform.
                val flowCollector = collector as FlowCollector<Any?>
                val values = value as Array<*>
                val transform = captured as suspend (Any?, Any?) -> Any?
                flowCollector.emit(transform(values[0], values[1]))
                Unit
            }
        }

    /**
     * A code means nothing beyond the branch it selects in invoke, so changing a number also
     * changes which body any caller holding the old number gets.
     */
    companion object {
        const val KIND_MULTICAST: Int = 0
        const val KIND_NEXT_GENERATION: Int = 1
        const val KIND_PAGING_DATA: Int = 2
        const val KIND_PROCEED_WITH_VALUE: Int = 3
        const val KIND_SEARCH_BY_CATEGORY: Int = 4
        const val KIND_SEARCH_COURSES: Int = 5
        const val KIND_FILTER_JOBS: Int = 6
        const val KIND_CAREER_PRO_JOBS: Int = 7
        const val KIND_MAP: Int = 8
        const val KIND_COMBINE_THREE: Int = 9
        const val KIND_COMBINE_TWO: Int = 10
    }
}
