package app.content.remote

/**
 * The query map is forwarded to getAssessmentDetail with no entries added or removed.
 */
private suspend fun fetchWithQuery(client: AssessmentRepository, query: Map<String, Any>): Any? =
    client.api.getAssessmentDetail(query)
