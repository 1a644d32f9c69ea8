package app.ui

import app.webinar.ui.LoadWebinarDetails
import app.webinar.ui.WebinarDetailViewModel

/**
 * A screen action, by kind. Kind 9 (the webinar detail's pull to refresh) loads the webinar's
 * details again for its slug.
 */
class IndexedActionLambda(private val kind: Int, private val viewModel: WebinarDetailViewModel, private val slug: String) : () -> Unit {
    override fun invoke() = viewModel.handleEvent(LoadWebinarDetails(slug))
}
