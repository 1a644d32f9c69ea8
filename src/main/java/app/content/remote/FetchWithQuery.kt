package app.content.remote

/**
 * The query map is forwarded to getAssessmentDetail with no entries added or removed.
 */
private suspend fun fetchWithQuery(client: AssessmentRepository, query: Map<String, Any>): Any? =
    client.api.getAssessmentDetail(query)

/** The member form app.enrollment's reportCollector calls (inside the repository's apply). */
@JvmName("fetchWithQueryMember")
suspend fun AssessmentRepository.fetchWithQuery(query: Map<String, Any>) =
    fetchWithQuery(this, query) as com.dorreren.usermanagement.data.model.response.DataResponse<com.dorreren.usermanagement.data.model.response.AssessmentReportResponse>
