/*
 * Builds the filtered job paging flow from the filter view model's current selections. Selected
 * functional areas become a comma-separated id list, and the selected duration becomes a from,to
 * date pair; experience, city ids and the search string are passed as they are. It then refreshes
 * jobs for a token, requests the paging flow and forwards every page to the collector. State is
 * read once per call.
 */
package app.jobs

import app.content.remote.JobRepository
import androidx.paging.cachedIn
import androidx.paging.PagingData
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

internal class FilterQueryBuilder(
    private val viewModel: JobsFilterViewModel
) : suspend (FlowCollector<PagingData<LearnerJobResponse.Item>>, Triple<*, *, *>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<PagingData<LearnerJobResponse.Item>>,
        queryParams: Triple<*, *, *>
    ) {
        val current = viewModel.state.value

        /* functional ids */
        val functionalIds = current.filteredFunctionalAreaItems
            .filterIndexed { idx, fa -> fa.isSelected.value }
            .fold("") { acc, fa -> acc + if (acc.isEmpty()) fa.id else ",${fa.id}" }

        /* duration range string */
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        var fString: String? = ""
        var toString: String? = ""

        // Each selected duration overwrites both bounds, so if several are selected the last one
        // in list order wins. A name that matches no case leaves the bounds untouched.
        viewModel.mutableState.value.durationFilters
            .filter { it.isSelected.value }
            .forEach { item ->
                when (item.name) {
                    "Last year" -> {
                        LocalDate.now().let { today ->
                            fString = today.minusYears(1).withDayOfYear(1).format(formatter)
                            // lengthOfYear returns 365 or 366, so the end bound is the last day of
                            // the previous year, leap years included.
                            toString = today.minusYears(1)
                                .withDayOfYear(today.minusYears(1).lengthOfYear())
                                .format(formatter)
                        }
                    }
                    "This year" -> {
                        LocalDate.now().let { today ->
                            fString = today.withDayOfYear(1).format(formatter)
                            toString = today.withDayOfYear(today.lengthOfYear()).format(formatter)
                        }
                    }
                    "Last week" -> {
                        // Weeks run Sunday to Saturday. On a Wednesday, previousOrSame gives the
                        // Sunday just past; one day back is last Saturday, and six more back is
                        // the Sunday before that. On a Sunday, the current week starts today.
                        LocalDate.now().let { today ->
                            val last = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                                .minusDays(1)
                            fString = last.minusDays(6).format(formatter)
                            toString = last.format(formatter)
                        }
                    }
                    "This week" -> {
                        LocalDate.now().let { today ->
                            val sunday =
                                today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                            fString = sunday.format(formatter)
                            toString = sunday.plusDays(6).format(formatter)
                        }
                    }
                    "This month" -> {
                        LocalDate.now().let { today ->
                            fString = today.withDayOfMonth(1).format(formatter)
                            toString =
                                today.with(TemporalAdjusters.lastDayOfMonth()).format(formatter)
                        }
                    }
                    "All time" -> {
                        LocalDate.now().let { today ->
                            fString = "2021-01-01"
                            toString = today.format(formatter)
                        }
                    }
                }
            }
        // A range is sent only when both bounds are set. With no duration selected, both stay
        // empty and no date filter is applied.
        val filterString = if (fString!!.isNotEmpty() && toString!!.isNotEmpty()) {
            "$fString,$toString"
        } else {
            ""
        }

        val experience = viewModel.mutableState.value.experienceFilters
        val cityIds = viewModel.mutableState.value.commaSeparatedCityIds

        val token = (viewModel.careerProRepository as JobRepository).refreshJobs()

        // cachedIn keeps loaded pages in viewModelScope, so later collectors share them instead of
        // reloading.
        val filteredJobs = viewModel.jobRepository.fetchEnrolmentFlow(
            token ?: "", null, viewModel.state.value.searchString,
            functionalIds, experience, filterString, cityIds
        ).cachedIn(viewModel.viewModelScope)

        collector.emitAll(filteredJobs)
    }

}
