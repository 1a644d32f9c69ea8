package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.savedstate.read
import app.jobs.ScreenEventHandler
import app.mainscreen.WebinarViewModel
import app.resume.landing.render
import app.ui.DispatchLambda

/** The jobs route's state in the home graph (app.auth.ScreenLambda kind 7): the tab host's UI state (WebinarScreenLambda case 6 reads it so). */
typealias JobsScreenState = app.mainscreen.MainScreenUIState

/**
 * my_learning's content: the my-learning tabs (app.payment.MyLearningContent) opened on the route's
 * "type" (enrolled or applied; the graph defaults it to "enrolled"); a course's action there runs the
 * host's bottom-sheet trigger, after the picked applied course is kept in the view model (ScreenEventHandler kind 4).
 */
class MyLearningContent(
    private val navController: NavController,
    private val dispatch: DispatchLambda,
    private val viewModel: WebinarViewModel,
    private val onAction: Function0<*>,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val type = entry.arguments?.read { getStringOrNull("type") } ?: "enrolled"
        render(composer) { app.payment.MyLearningContent(navController, dispatch, type, ScreenEventHandler(4, viewModel, onAction)) }
    }
}

/** blog_see_all's content: the blogs page (HomeScaffold); the second value is the lambda's kind (0). */
class BlogSeeAllContent(
    private val navController: NavController,
    @Suppress("unused") private val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        render(composer) { HomeScaffold(navController) }
}
