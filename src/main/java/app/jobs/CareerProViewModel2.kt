/*
 * Holds a job screen's UI state and a paged job feed. The mutable state flow is public so
 * collector classes can update it directly. The pager loads pages of ten through JobsPagingSource
 * and is cached in viewModelScope, so every collector shares one paging stream. combinedItems
 * joins that stream with the functional area list.
 */
package app.jobs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.enrollment.CareerProDependencies
import app.enrollment.CareerProUseCase
import app.enrollment.CareerProRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class CareerProViewModel2(
    dependencies: CareerProDependencies,
    val jobRepository: CareerProUseCase,
    val careerProRepository: CareerProRepository
) : ViewModel() {
    /* -------------------------------------------------------------
     *  State
     * ------------------------------------------------------------- */
    val mutableState = MutableStateFlow(JobApplyUiState(null, false))
    val uiState = mutableState.asStateFlow()

    // Paged jobs, cached in the view model scope
    val shared = Pager(PagingConfig(10)) { JobsPagingSource(dependencies) }
        .flow
        .cachedIn(viewModelScope)

    private val functionalAreaItems = MutableStateFlow(emptyList<FunctionalAreaResponse>())
    /**
     * Paging data is dropped and only the area list passes through, so nothing is emitted until
     * the pager's flow has emitted at least once.
     */
    val combinedItems = shared.combine(functionalAreaItems) { _, items ->
        items
    }
}
