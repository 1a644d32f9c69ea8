/*
 * Fetches archived webinars for one business vertical, sorted by date with the newest first,
 * through the remote source.
 */
package app.content.remote

suspend fun archivedBannersQuery(
    repository: WebinarRepository,
    businessVertical: String
): ArchivedWebinarsResponse {
    val filters = mutableMapOf<String, String>()
    filters["filters[Archive][\$eq]"] = "true"
    filters["filters[BusinessVertical][\$eq]"] = businessVertical
    filters["sort"] = "Date:desc"
    // Each index follows list order, so BannerImg becomes populate[0] and Video.VideoLink becomes
    // populate[2].
    listOf("BannerImg", "Speakers", "Video.VideoLink").forEachIndexed { i, p ->
        filters["populate[$i]"] = p
    }
    return repository.remoteSource.getArchiveWebinars(filters)
}
