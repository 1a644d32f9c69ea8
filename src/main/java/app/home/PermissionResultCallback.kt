package app.home

import androidx.navigation.NavController
import app.navigation.screens.LmsWebViewScreen
import app.navigation.screens.QueryParam
import app.ui.DispatchLambda

/**
 * The in-progress section's camera and microphone request result (its launcher is built with
 * kind 0). PermissionRequestCallback stores the course's LMS link in app.payment.title before it
 * asks; once both are granted, the link opens in the LMS web view with the route
 * PermissionRequestCallback itself opens when they already were. A refusal opens nothing.
 */
class PermissionResultCallback(
    val navController: NavController,
    val onRequestCloneAgain: DispatchLambda?,
    val mode: Int
) : Function1<Map<String, Boolean>, Unit> {
    override fun invoke(result: Map<String, Boolean>) {
        if (result.isNotEmpty() && result.values.all { it }) {
            navController.navigate(
                LmsWebViewScreen.createRoute(QueryParam("url", app.payment.title), QueryParam("allowMultipleWindow", false))
            )
        }
    }
}
