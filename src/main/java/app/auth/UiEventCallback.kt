/*
 * One three-argument callback that does two different jobs, chosen by id, and casts first, second
 * and its arguments to fit that job. With id 0 it handles a password update: on success it shows a
 * confirmation and goes to the login screen, and on an error it shows the message and can go back.
 * With any other id it stores a chosen webinar's details in the view model and then runs the
 * callback it was given. A mismatched type throws ClassCastException.
 */
package app.auth

import androidx.compose.material3.SnackbarDuration
import androidx.navigation.NavController
import app.mainscreen.WebinarViewModel
import app.ui.NavigationHandler as NavigationCallback
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import com.dorreren.usermanagement.R

class UiEventCallback(
    val id: Int,
    val first: Any,
    val second: Any
) : Function3<Any?, Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // With id 0 the arguments are success, an optional error message and an exit flag; first
        // must be a snackbar function and second a NavController.
        if (id == 0) {
            val success = p1 as Boolean
            val error = p2 as String?
            val exit = p3 as Boolean
            val showSnackBar = first as (SnackBarData) -> Unit
            val navController = second as NavController
            if (success) {
                showSnackBar(
                    SnackBarData(
                        message = "Your password has been successfully updated",
                        direction = ScrollDirection.TOP,
                        duration = SnackbarDuration.Short,
                        icon = R.drawable.top_snack_tick,
                        isFullScreen = true
                    )
                )
                // Goes to the login route, with the navigation options built by NavigationCallback
                // using kind 15.
                navController.navigate(
                    "login_screen",
                    NavigationCallback(
                        navController,
                        15
                    )
                )
            }
            // This check does not depend on success, so true together with a non-null error shows
            // both snackbars.
            error?.let {
                showSnackBar(
                    SnackBarData(
                        message = error,
                        direction = ScrollDirection.TOP,
                        duration = SnackbarDuration.Short,
                        icon = R.drawable.top_snack_error,
                        isFullScreen = true
                    )
                )
                // The exit flag only matters when there is an error; a success never pops the back
                // stack.
                if (exit) {
                    navController.popBackStack()
                }
            }
        } else {
            // With any other id, first must be a WebinarViewModel and second a function with no
            // arguments.
            val viewModel = first as WebinarViewModel
            // The sheet's webinar, its recording links (the chooser's, ActionDispatcher kind 4) and the
            // user's status for it, which the Play's completion reads.
            viewModel.selectedWebinarState.value = p1 as UpcomingWebinarModel
            viewModel.recordingLinksState.value = p2 as List<app.mainscreen.WebinarLink>?
            viewModel.selectedWebinarStatus.value = p3 as String?
            (second as () -> Unit).invoke()
        }
    }
}
