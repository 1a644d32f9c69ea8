/*
 * Handles a tap on the webinar's join control by reading the view model's current uiState at the
 * moment of the call. A registered user with a join URL gets that link opened through an
 * ACTION_VIEW intent. A registered user without a URL, or whose link cannot be launched, gets a
 * support snackbar at the top of the screen. An unregistered user is sent to the registration
 * screen, with route parameters built from the webinar details, and a TrackRegisterWebinar event
 * is then passed to the view model.
 */
package app.webinar.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.R
import androidx.compose.material3.SnackbarDuration
import app.navigation.screens.QueryParam
import app.navigation.screens.WebinarRegistrationScreen
import app.ui2.ScrollDirection
import com.google.gson.Gson
import com.dorreren.usermanagement.data.model.SnackBarData
import androidx.navigation.NavController

/**
 * Implements () -> Unit so an instance can be handed straight to anything expecting a click
 * callback; slug and queryParams are only forwarded into the registration route and the tracking
 * event.
 */
internal class JoinWebinarAction(
    private val viewModel: WebinarDetailViewModel,
    private val context: Context,
    private val onSnackBar: (SnackBarData) -> Unit,
    private val navigator: NavController,
    private val slug: String,
    private val queryParams: String
) : () -> Unit {
    override fun invoke() {
        // Every uiState.value read takes the state as it is at that instant, so the registered
        // branch and the URL check see the latest values rather than a copy captured at
        // construction.
        if (viewModel.uiState.value.isRegistered) {
            // Only a null joinUrl, or null registeredData, falls through to the snackbar; any
            // non-null value is handed to Uri.parse.
            if (viewModel.uiState.value.registeredData?.joinUrl != null) {
                // If no app can open the link, startActivity throws; the error is printed,
                // and the user is pointed to support.
                try {
                    // ACTION_VIEW with the parsed URI lets the system choose an app that can open
                    // the link.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(viewModel.uiState.value.registeredData?.joinUrl)
                    )
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    onSnackBar(
                        SnackBarData(
                            "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                            ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.x_close,
                            false
                        ),
                    )
                }
            } else {
                // Uses the same text, position, duration and icon as the failure snackbar above,
                // so a missing link and an unopenable link look identical to the user.
                onSnackBar(
                    SnackBarData(
                        "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                        ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.x_close,
                        false
                    ),
                )
            }


        } else {
            // Every detail is read through a safe call, so a null webinarDetails sends null values
            // into the QueryParams. programId is chosen by vertical: when businessVertical is
            // "EC", it is taken from earlyCareerCourse; for any other value, including null, it
            // comes from executiveEducationCourse. The form fields and qualification criteria are
            // serialized to JSON strings with Gson so they fit in a route parameter.
            navigator.navigate(
                WebinarRegistrationScreen.buildRoute(
                    QueryParam(
                        "slug",
                        slug
                    ),
                    QueryParam(
                        "webinarId",
                        viewModel.uiState.value.webinarDetails?.webinarId
                    ),
                    QueryParam(
                        "webinarName",
                        viewModel.uiState.value.webinarDetails?.title
                    ),
                    QueryParam(
                        "webinarType",
                        viewModel.uiState.value.webinarDetails?.webinarType
                    ),
                    QueryParam(
                        "zoomAccountId",
                        viewModel.uiState.value.webinarDetails?.zoomAccountId
                    ),
                    QueryParam(
                        "programId",
                        if (viewModel.uiState.value.webinarDetails?.businessVertical == "EC") viewModel.uiState.value.webinarDetails?.earlyCareerCourse?.data?.attributes?.dorreRenCourseID
                        else viewModel.uiState.value.webinarDetails?.executiveEducationCourse?.data?.attributes?.dorreRenCourseID
                    ),
                    QueryParam("businessVertical", viewModel.uiState.value.webinarDetails?.businessVertical),
                    QueryParam("webinarFormField",Gson().toJson(viewModel.uiState.value.webinarDetails?.webinarFormField)),
                    QueryParam(
                        "qualificationCriteria", Gson().toJson(viewModel.uiState.value.webinarDetails?.qualificationCriteria)
                    ),
                    QueryParam(
                        "queryParams",
                        queryParams
                    )
                )
            )
            // The tracking event runs only after navigate returns. Kotlin's toString on a null
            // turns a missing title, date or start time into the text "null" rather than failing.
            val details = viewModel.uiState.value.webinarDetails
            viewModel.handleEvent(
                TrackRegisterWebinar(
                    slug,
                    details?.title.toString(),
                    details?.date.toString(),
                    details?.startTime.toString()
                )
            )
        }
    }

}
