/*
 * Requests one page of upcoming webinars for a vertical. It sends the page index, the constant "8"
 * and the tag "upcoming" as strings.
 */
package app.content.remote

suspend fun upcomingItemsQuery(
    repository: WebinarRepository,
    pageIndex: Int,
    userBusinessVertical: String
): UpcomingWebinarsResponse {
    val pageLimit = pageIndex.toString()
    val maxPage = "8"
    val archive = "upcoming"
    val vertical = userBusinessVertical.toString()
    return repository.remoteSource.getUpcomingWebinars(
        pageLimit, maxPage, archive, vertical,
    )
}
