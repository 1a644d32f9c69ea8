/*
 * Requests past webinars through the remote source's id-based lookup, with the "past" tag.
 */
package app.content.remote

suspend fun pastItemsQuery(
    repository: WebinarRepository,
    visitedIds: List<String>,
    cutoff: Int,
    filter: String
): PastWebinarsResponse {
    // List toString gives bracketed, comma-separated text, so two ids become "[a, b]".
    val visited = visitedIds.toString()
    val limit = cutoff.toString()
    // Two visited ids give "2".
    val visitedCount = visitedIds.size.toString()
    val archive = filter.toString()
    return repository.remoteSource.getUpcomingWebinarsByIds(
        visited, limit, visitedCount, "past", archive,
    )
}
