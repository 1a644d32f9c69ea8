package app.content.remote

/**
 * One page (8 a page) of the upcoming webinars of a business vertical.
 */
class UpcomingItemsQuery(val repository: WebinarRepository, val page: Int, val businessVertical: String) : suspend () -> UpcomingWebinarsResponse {
    override suspend fun invoke(): UpcomingWebinarsResponse = upcomingItemsQuery(repository, page, businessVertical)
}
