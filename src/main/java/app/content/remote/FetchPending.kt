package app.content.remote

class FetchPending(private val owner: WebinarRepository) {
    /**
     * Registration details come from the legacy source, not from remoteSource.
     */
    suspend operator fun invoke(): Any? = owner.legacySource.getWebinarRegistrationDetails()
}

/** The member form app.enrollment's StatusCollector calls: the registration form's details as an ApiResult. */
suspend fun WebinarRepository.fetchPending() =
    apiCall { FetchPending(this)() as com.dorreren.usermanagement.data.model.response.WebinarRegistrationDetailsResponse }
