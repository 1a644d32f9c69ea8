package app.content.remote

/**
 * One page of the past webinars among the given webinar ids, for a business vertical.
 */
class PastItemsQuery(val repository: WebinarRepository, val filters: List<String>?, val page: Int, val businessVertical: String) : suspend () -> PastWebinarsResponse {
    override suspend fun invoke(): PastWebinarsResponse = pastItemsQuery(repository, filters.orEmpty(), page, businessVertical)
}
