/*
 * Turns one upstream value into a flow of paging data for one of two screens, chosen by the
 * constructor that built it. When built for OnboardingViewModel, it takes a list of webinar
 * entities and emits paged webinars for their ids and the filter's business vertical. When built
 * for SeeAllViewModel, it takes the selected category names and emits paged course bundles. Each
 * paging flow is cached in the owning view model's scope, and an empty entity list emits nothing.
 */
package app.webinar.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.home.CollectStateLambda
import app.home.SeeAllType
import app.home.SeeAllViewModel
import com.dorreren.core.local.db.entities.WebinarEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * kind 0 pairs with an OnboardingViewModel and a filter, and kind 1 with a SeeAllViewModel; the
 * casts in invoke depend on that pairing, which the private constructor enforces.
 */
class WebinarFetchCoroutine private constructor(
    private val kind: Int,
    private val viewModel: ViewModel,
    private val filter: WebinarFilter?
) {
    /**
     * The filter is required here because the onboarding branch reads its business vertical with a
     * non-null assertion.
     */
    constructor(viewModel: OnboardingViewModel, filter: WebinarFilter) : this(0, viewModel, filter)

    constructor(viewModel: SeeAllViewModel) : this(1, viewModel, null)

    /**
     * Emits every item of the chosen flow into collector and suspends for as long as that flow is
     * being collected.
     */
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                val webinarEntities = value as List<WebinarEntity>
                val pagingFlow: Flow<PagingData<*>> = if (webinarEntities.isNotEmpty()) {
                    val onboardingViewModel = viewModel as OnboardingViewModel
                    val ids = webinarEntities.map { it.webinarId }
                    onboardingViewModel.webinarRepositoryHolder
                        .observeWebinars(ids, filter!!.businessVertical)
                        .cachedIn(onboardingViewModel.viewModelScope)
                } else {
                    // An empty flow means the collector receives nothing and invoke returns right
                    // away.
                    flowOf()
                }
                collector.emitAll(pagingFlow)
            }

            else -> {
                val seeAllViewModel = viewModel as SeeAllViewModel
                val selectedCategories = value as SnapshotStateList<String>
                var courseType = ""
                // Joins the categories with commas and renames "Self Paced Courses" to "Learnly";
                // for example, ["Self Paced Courses", "X"] becomes "Learnly,X".
                selectedCategories.forEachIndexed { index, category ->
                    var label = category
                    if (label == "Self Paced Courses") {
                        label = "Learnly"
                    }
                    courseType += if (index != 0) ",$label" else label
                }
                // With nothing selected, a user whose vertical is "EC" gets the early career list
                // plus Learnly, and any other vertical gets the executive education list plus
                // Learnly.
                if (courseType == "") {
                    courseType = if (seeAllViewModel.userRepository.getBusinessVertical() == "EC") {
                        "Early Career Courses,Learnly"
                    } else {
                        "Executive Education Courses,Learnly"
                    }
                }
                val isEarlyCareer = seeAllViewModel.userRepository.getBusinessVertical() == "EC"
                when (seeAllViewModel.uiState.value.type) {
                    SeeAllType.WEBINARS -> throw NotImplementedError()

                    SeeAllType.COURSES -> {
                        // CollectStateLambda is started in GlobalScope without waiting for it, so
                        // it runs alongside the paging flow below.
                        GlobalScope.launch { CollectStateLambda(seeAllViewModel).run() }
                        val pagingFlow: Flow<PagingData<*>> = when (seeAllViewModel.uiState.value.type) {
                            SeeAllType.COURSES -> seeAllViewModel.courseRepository
                                .listCourseBundleCTAs(courseType, isEarlyCareer)
                                .cachedIn(seeAllViewModel.viewModelScope)

                            else -> flowOf()
                        }
                        // The bundles are cached in the see-all view model's scope, so collecting
                        // again reuses the loaded pages instead of starting a new query.
                        collector.emitAll(pagingFlow)
                    }
                }
            }
        }
    }
}
