package app.content.remote

class FetchPending(private val owner: WebinarRepository) {
    /**
     * Registration details come from the legacy source, not from remoteSource.
     */
    suspend operator fun invoke(): Any? = owner.legacySource.getWebinarRegistrationDetails()
}
