package app.navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.forms.FullFormScreen
import app.mainscreen.WebinarViewModel
import app.resume.landing.render

/**
 * The home graph's (app.auth.ScreenLambda kind 7) route contents for home (case 5), jobs (case 6)
 * and webinar-listing (else): the tab host's route lambda, app.webinar.ui.WebinarScreenLambda, built
 * with the same slots.
 */
typealias HomeGraphContent = app.webinar.ui.WebinarScreenLambda

/** refer_earn_screen's content: the refer-and-earn page (app.forms.FullFormScreen); the view model is not read. */
class ReferEarnContent(
    private val navController: NavController,
    @Suppress("unused") private val viewModel: WebinarViewModel,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        render(composer) { FullFormScreen(navController) }
}
