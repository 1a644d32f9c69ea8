package app.ui

import com.dorreren.usermanagement.data.model.User
import kotlin.jvm.internal.Ref

/**
 * Runs for each signed-in user the session flow emits after a goal is chosen: with a deep-link
 * path (stored, or Branch's referring params) it creates the enrolment that link asks for, sending
 * the link's query parameters and campaign with it. Without a user or a path it does nothing.
 */
class DeepLinkHandler(
    private val user: User?,
    private val deepLinkPath: String?,
    private val viewModel: OnboardingViewModel,
    private val event: SaveBusinessVertical,
    private val queryParams: Map<String, String?>?,
    private val campaign: String?,
) {
    suspend operator fun invoke() {
        if (user == null || deepLinkPath == null) return
        val attributionUrl = Ref.ObjectRef<String?>().apply { element = deepLinkPath }
        val requestBody = Ref.ObjectRef<String>().apply { element = campaign.orEmpty() }
        viewModel.createEnrolmentCoroutine(
            user,
            attributionUrl,
            event,
            queryParams?.mapValues { it.value.orEmpty() },
            requestBody,
        )
    }
}
