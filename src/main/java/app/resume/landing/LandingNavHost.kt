package app.resume.landing

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.DispatchLambda

/**
 * The resume-builder destination (ComposeRouteHandler variant 26, deep link resume-builder):
 * loads the landing through ResumeDeepLinkLoader with the route's resumeEntitlement and
 * queryParams, then shows the landing's title and tagline, its error, or a spinner while it
 * loads; the landing's book-now label books the service.
 */
fun landingNavHost(
    changed: Int,
    analyticsSink: DispatchLambda,
    composer: Composer?,
    queryParams: String?,
    resumeEntitlement: String?,
    navController: NavController,
) {
    render(composer!!) {
        val viewModel = hiltViewModel<ResumeLandingViewModel>()
        val window = (LocalContext.current as Activity).window
        LaunchedEffect(Unit) {
            ResumeDeepLinkLoader(window, viewModel, resumeEntitlement, queryParams).load()
        }
        val state = viewModel.state.collectAsState().value
        val landing = state.resumeBuilderLandingResponse?.attributes
        Column {
            when {
                state.isLoading -> CircularProgressIndicator()
                state.isError != null -> Text(state.isError)
                landing != null -> {
                    landing.title?.let { Text(it) }
                    landing.tagline?.let { Text(it) }
                    landing.bookNow?.let {
                        Button(onClick = { viewModel.handleEvent(CreateEnrolmentFlow) }) { Text(it) }
                    }
                }
            }
        }
    }
}
