/*
 * Builds navigation-graph registrations as a Function1 whose behaviour is picked by caseIndex, so
 * one class can stand in for several lambdas. The secondary constructors take typed arguments and
 * store them into the untyped slots, and invoke casts those slots back for the chosen case. In
 * case 7, the NavGraphBuilder passed to invoke gets six destinations: home, my_learning, jobs,
 * webinar-listing, refer_earn_screen and blog_see_all. All of them share one NavHostController,
 * DispatchLambda and view model.
 */
package app.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.paging.compose.LazyPagingItems
import app.compose.ComposableContent
import app.home.BlogSeeAllContent
import app.mainscreen.WebinarViewModel as HomeViewModel
import app.home.JobsScreenState
import app.home.MyLearningContent
import app.navgraph.HomeGraphContent
import app.navgraph.ReferEarnContent
import app.navigation.HomeRouteHost
import app.ui.DispatchLambda
import java.io.Serializable

/**
 * Each instance runs one branch of invoke, chosen by caseIndex. The six slots are untyped, and
 * every branch casts them to different types, so a slot's meaning depends on the case. A wrong
 * type in a slot only fails at the cast, when invoke runs. Case 7 is here; the other cases and the
 * ProfileUiState constructor are in ScreenLambdaRest.kt (left out) until the classes they name compile.
 */
class ScreenLambda(
    @JvmField val context: Any?,
    @JvmField val stateHolder: Any?,
    @JvmField val loadStates: Any?,
    @JvmField val provider: Any?,
    @JvmField val callback: Any?,
    @JvmField val extras: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Stores its arguments in a different order than they are declared: context goes to context,
     * state to stateHolder, pagingItems to loadStates, navController to provider, dispatch to
     * callback and viewModel to extras.
     */
    constructor(
        pagingItems: LazyPagingItems<*>,
        navController: NavHostController,
        dispatch: DispatchLambda,
        viewModel: ViewModel,
        context: Context,
        state: MutableState<*>,
        caseIndex: Int,
    ) : this(context, state, pagingItems, navController, dispatch, viewModel, caseIndex)

    /**
     * Stores its arguments as follows: viewModel goes to loadStates, provider to provider,
     * dispatch to callback, extras to extras and state to stateHolder.
     */
    constructor(
        context: Any?,
        viewModel: ViewModel,
        provider: Any?,
        dispatch: DispatchLambda,
        extras: Serializable,
        state: MutableState<*>,
        caseIndex: Int,
    ) : this(context, state, viewModel, provider, dispatch, extras, caseIndex)

    /**
     * The argument is cast to NavGraphBuilder in case 7, so this must run as a NavHost
     * graph-builder block. Every branch returns Unit, and a caseIndex with no branch does nothing.
     */
    override fun invoke(scope: Any?): Any? {
        when (caseIndex) {
            7 -> {
                val navGraphBuilder = scope as NavGraphBuilder
                val dispatch = loadStates as DispatchLambda
                val routeHost = context as HomeRouteHost
                val navController = stateHolder as NavHostController
                val homeViewModel = provider as HomeViewModel
                // Case 7 reads context, stateHolder, loadStates, provider, callback and extras, so
                // all six slots must hold the cast types before invoke runs. A null in any of them
                // fails at its cast.
                val homeContent = ComposableContent(
                    HomeGraphContent(routeHost, navController, dispatch, homeViewModel, 5),
                    true,
                    1344886806
                )
                navGraphBuilder.composable(route = "home", content = homeContent)

                // The argument is optional because it has a default. Navigating to my_learning
                // without it, or through the deep link without a query value, yields "enrolled".
                val typeArguments = listOf(
                    navArgument("type") {
                        type = NavType.StringType
                        defaultValue = "enrolled"
                    }
                )
                // The {type} placeholder in the query fills the "type" argument declared above
                // when the app is opened through this URI.
                val myLearningLinks = listOf(
                    navDeepLink { uriPattern = "exampleapp://course/my-learnings?type={type}" }
                )
                // This same callback is passed to the webinar-listing destination below. It is
                // cast once and reused rather than read from the slot again.
                val onAction = callback as Function0<*>
                navGraphBuilder.composable(
                    route = "my_learning",
                    arguments = typeArguments,
                    deepLinks = myLearningLinks,
                    content = ComposableContent(
                        MyLearningContent(navController, dispatch, homeViewModel, onAction),
                        true,
                        -1178191169
                    )
                )

                val jobsLinks = listOf(navDeepLink { uriPattern = "exampleapp://jobs?type={type}" })
                // The extras slot is read only for the jobs destination, so only this route
                // depends on it holding a JobsScreenState.
                val jobsScreenState = extras as JobsScreenState
                navGraphBuilder.composable(
                    route = "jobs",
                    deepLinks = jobsLinks,
                    content = ComposableContent(
                        HomeGraphContent(navController, dispatch, homeViewModel, jobsScreenState),
                        true,
                        1076101022
                    )
                )

                val webinarLinks = listOf(navDeepLink { uriPattern = "exampleapp://webinars/listing" })
                navGraphBuilder.composable(
                    route = "webinar-listing",
                    deepLinks = webinarLinks,
                    content = ComposableContent(
                        HomeGraphContent(navController, homeViewModel, dispatch, onAction, 7),
                        true,
                        -964574083
                    )
                )

                // The refer-earn and blog destinations declare no arguments or deep links. They
                // are reachable only by navigating to their route strings from inside the app.
                navGraphBuilder.composable(
                    route = "refer_earn_screen",
                    content = ComposableContent(ReferEarnContent(navController, homeViewModel), true, 1289718108)
                )
                navGraphBuilder.composable(
                    route = "blog_see_all",
                    content = ComposableContent(BlogSeeAllContent(navController, 0), true, -750956997)
                )
                return Unit
            }

            // The other cases: ScreenLambdaRest.kt (invokeRest), left out until their classes compile.
            else -> return Unit
        }
    }
}
