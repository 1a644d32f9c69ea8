/*
 * Supplies pager page content as an object of the four-argument function type that a composable
 * page lambda compiles to. invoke hands the composer to render with a block that calls Page, and
 * Page picks a screen from the page index. Pages 0 and 1 get the nav controller, the dispatch
 * lambda, the title, both flags and a retry callback, while page 2 gets only the controller and
 * the dispatcher.
 */
package app.jobs

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.jobs.JobScreens.JobsListScreen
import app.resume.landing.render
import androidx.navigation.NavController
import app.ui.DispatchLambda

internal class HorizontalPagerContent(
    private val stateHolder: NavController,
    private val content: DispatchLambda,
    private val title: String,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val onRetry: () -> Unit
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    // The pager calls its page content as a composable lambda compiled to (scope, page, composer, changed).
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = render(composer) { Page(scope, page) }

    @Composable
    private fun Page(scope: PagerScope, page: Int) {
        // An index other than 0, 1 or 2 matches no branch, so that page shows nothing.
        when (page) {
            // Only this page also receives its own page index.
            0 -> AllJobsScreen(
                stateHolder,
                content,
                title,
                isEnabled,
                isVisible,
                page,
                { onRetry() }
            )
            1 -> SearchScreen(
                stateHolder,
                content,
                title,
                isEnabled,
                isVisible,
                { onRetry() }
            )
            2 -> JobsListScreen(
                stateHolder,
                content
            )
        }
    }
}
