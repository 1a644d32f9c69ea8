/*
 * Serves as one callable that either handles a permission-request result or registers navigation
 * destinations, depending on the branch number fixed when it is built. Branch 0 expects a map of
 * permission grants and then either opens the web view or reports a snackbar through the callback.
 * Branch 1 registers the change-password destination, and any other value registers the
 * counselling destinations on a NavGraphBuilder. Every registered screen gets the same
 * NavController and callback, so screens move through the controller and send events upward
 * through the callback.
 */
package app.home

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.dorreren.usermanagement.data.model.SnackBarData
import app.ui.DispatchLambda
import app.ui2.ScrollDirection
import androidx.compose.material3.SnackbarDuration
import app.coursedetail.SystemServices
import app.navigation.screens.LmsWebViewScreen
import app.navigation.screens.QueryParam
import app.payment.title
import com.dorreren.usermanagement.R

/**
 * The argument type is not checked: callers must pass a Map for branch 0 and a NavGraphBuilder for
 * every other branch, or the cast throws ClassCastException.
 */
class CounsellingNavGraph(val navController: NavController, private val callback: DispatchLambda, private val branch: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            // Camera and microphone permission result: both must be granted to open the web view
            0 -> {
                // Counts entries whose value is true and requires exactly two, so {camera=true,
                // mic=false} gives 1 and shows the snackbar; a map of three granted entries would
                // also fail this check, and a non-Boolean value throws ClassCastException.
                if ((p1 as Map<*, *>).count { (_, isGranted) -> isGranted as Boolean } == 2) {
                    // The web view is opened with url taken from the imported title value and
                    // allowMultipleWindow set to false, both passed as query parameters.
                    navController.navigate(LmsWebViewScreen.withArgs(QueryParam("url", title), QueryParam("allowMultipleWindow", false)))
                } else {
                    // The message goes back through the same callback the screens use, so the
                    // owner of that callback decides how to show it.
                    callback(SnackBarData("Please allow Camera and Microphone Permission from app setting to continue", ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false))
                }
            }
            // Registers only the change-password route, with no arguments or deep links, so
            // navigating to it needs no extra path segments.
            1 -> {
                (p1 as NavGraphBuilder).composable(route = "change_pass_screen", deepLinks = listOf(), arguments = listOf()) {
                    ChangePassScreen(
                        navController = navController,
                        onItemClick = callback
                    )
                }
            }
            else -> {
                (p1 as NavGraphBuilder).apply {
                    // Optional queryParams is nullable, so this route matches with or without it;
                    // the deep link opens the same screen from outside the app.
                    composable(
                        route = SystemServices.startRoute("counselling_screen", "queryParams"),
                        arguments = listOf(navArgument("queryParams") { type = NavType.StringType; nullable = true }),
                        deepLinks = listOf(navDeepLink { uriPattern = "tpro://counselling/viewall" }),
                    ) {
                        CounsellingScreen(
                            navController = navController,
                            onItemClick = callback
                        )
                    }

                    // The home feed's counselling card opens this route with its path argument
                    // ("/true"): the counselling sessions page, where a booking begins.
                    composable(
                        route = "${NavigationRoutes.SPC_ORDER_SUMMARY}/{isFromHome}",
                        arguments = listOf(navArgument("isFromHome") { type = NavType.BoolType }),
                    ) {
                        // Same screen as the route above, but isFromHome is a BoolType path
                        // argument, so a navigation string whose last segment is not a boolean
                        // does not match this route.
                        CounsellingScreen(
                            navController = navController,
                            onItemClick = callback
                        )
                    }

                    // The category list mirrors the counselling route: nullable queryParams plus
                    // its own deep link.
                    composable(
                        route = SystemServices.startRoute("counselling_category_screen", "queryParams"),
                        arguments = listOf(navArgument("queryParams") { type = NavType.StringType; nullable = true }),
                        deepLinks = listOf(navDeepLink { uriPattern = "tpro://counselling/list" }),
                    ) {
                        CounsellingListScreen(
                            navController = navController,
                            onItemClick = callback
                        )
                    }


                    // Slug is required and non-null; the deep link fills it from its slug query
                    // parameter. hiltViewModel() here is scoped to this back-stack entry, so the
                    // view model can read the route arguments from its SavedStateHandle.
                    composable(
                        route = SystemServices.startRoute("counselling_landing_screen", "slug", "queryParams"),
                        arguments = listOf(navArgument("slug") { type = NavType.StringType; nullable = false }, navArgument("queryParams") { type = NavType.StringType; nullable = true }),
                        deepLinks = listOf(navDeepLink { uriPattern = "tpro://counselling/counselling-details?slug={slug}" }),
                    ) {
                        CounsellingDetailScreen(
                            navController = navController,
                            onItemClick = callback,
                            viewModel = hiltViewModel()
                        )
                    }

                    // All eleven arguments except queryParams are non-nullable, and startTime,
                    // endTime and isPaid are parsed as Long, Long and Boolean, so a caller must
                    // supply every one in a form that parses, or the route does not match.
                    composable(
                        route = SystemServices.startRoute(
                            "platform_form_screen",
                            "productNo",
                            "slug",
                            "isFrom",
                            "mmEventId",
                            "sfTitle",
                            "topText",
                            "bottomText",
                            "startTime",
                            "endTime",
                            "isPaid",
                            "queryParams"
                        ),
                        arguments = listOf(
                            navArgument("productNo") { type = NavType.StringType },
                            navArgument("slug") { type = NavType.StringType },
                            navArgument("isFrom") { type = NavType.StringType },
                            navArgument("mmEventId") { type = NavType.StringType },
                            navArgument("sfTitle") { type = NavType.StringType },
                            navArgument("topText") { type = NavType.StringType },
                            navArgument("bottomText") { type = NavType.StringType },
                            navArgument("startTime") { type = NavType.LongType },
                            navArgument("endTime") { type = NavType.LongType },
                            navArgument("isPaid") { type = NavType.BoolType },
                            navArgument("queryParams") { type = NavType.StringType; nullable = true },
                        ),
                        deepLinks = listOf()
                    ) {
                        PlatformFormComposeScreen(
                            navController = navController,
                            onItemClick = callback,
                            viewModel = hiltViewModel()
                        )
                    }

                    // sfTitle and slug are both required here; only queryParams may be left out.
                    composable(
                        route = SystemServices.startRoute("counselling_products_screen", "sfTitle", "slug", "queryParams"),
                        arguments = listOf(
                            navArgument("sfTitle") { type = NavType.StringType },
                            navArgument("slug") { type = NavType.StringType },
                            navArgument("queryParams") { type = NavType.StringType; nullable = true },
                        ),
                    ) {
                        ProductScreen(
                            navController = navController,
                            onItemClick = callback,
                            viewModel = hiltViewModel()
                        )
                    }

                    // duration and topText appear in the route without a navArgument entry, so
                    // Navigation treats them as plain non-nullable strings; among the declared
                    // arguments only type is required.
                    composable(
                        route = SystemServices.startRoute(
                            "schedule_appointment_screen",
                            "type",
                            "productNo",
                            "sfTitle",
                            "slug",
                            "bookingId",
                            "hostId",
                            "duration",
                            "topText",
                            "queryParams"
                        ), arguments = listOf(
                            navArgument("type") { type = NavType.StringType },
                            navArgument("productNo") { type = NavType.StringType; nullable = true },
                            navArgument("sfTitle") { type = NavType.StringType; nullable = true },
                            navArgument("slug") { type = NavType.StringType; nullable = true },
                            navArgument("bookingId") { type = NavType.StringType; nullable = true },
                            navArgument("hostId") { type = NavType.StringType; nullable = true },
                            navArgument("queryParams") { type = NavType.StringType; nullable = true },
                        ), deepLinks = listOf()
                    ) {
                        // Like the other screens that take a viewModel, this one receives a Hilt
                        // view model scoped to its back-stack entry.
                        AppointmentScreen(
                            navController = navController,
                            onItemClick = callback,
                            viewModel = hiltViewModel()
                        )
                    }
                }
            }
        }
    }
}
