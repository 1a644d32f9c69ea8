package app.content.remote

/**
 * The recorded (archived) webinars of a business vertical, newest first.
 */
class ArchivedBannersQuery(val repository: WebinarRepository, val businessVertical: String?) : suspend () -> ArchivedWebinarsResponse {
    override suspend fun invoke(): ArchivedWebinarsResponse = archivedBannersQuery(repository, businessVertical.orEmpty())
}
