/*
 * Emits Loading, fetches an assessment report with the given query, and on success emits it mapped
 * to StudentReportData.
 */
package app.enrollment

import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import app.content.remote.fetchWithQuery
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun reportCollector(
    collector: FlowCollector<StudentReportData>,
    assessmentReportMapper: AssessmentReportMapper,
    queryParams: Map<String, String>
) {
    collector.emit(Loading)
    assessmentReportMapper.assessmentRepository.apply {
        val response = safeApiCall { fetchWithQuery(queryParams) }
        // Failure is passed on unchanged; any other non-success result ends the flow with Loading
        // as its last emission.
        if (response !is Success) {
            if (response is Failure) {
                collector.emit(response)
            }
            return
        }
        collector.emit(assessmentReportMapper.mapAssessmentReport(response))
    }
}
