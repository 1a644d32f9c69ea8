package app.crashreport

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.jobs.BuildProfileViewModel
import app.jobs.CategorySelectionContent
import app.jobs.EmitInitialEventsLambda
import app.resume.landing.render
import app.ui.DispatchLambda

/**
 * The build_your_profile destination (ComposeRouteHandler variant 18). The route's flags pick
 * the cards: navigateToHome (isHome) is the full onboarding profile, emptySkills and
 * emptyPreferredLocation ask only for what the profile lacks, recommended makes the cards
 * optional and is what the view model's recommended state starts from.
 */
object CrashReportBuilder {
    @OptIn(ExperimentalMaterial3Api::class)
    fun showRecommendedCourses(
        navController: NavController,
        analyticsSink: DispatchLambda,
        recommended: Boolean,
        emptySkills: Boolean,
        emptyPreferredLocation: Boolean,
        isHome: Boolean,
        composer: Composer?,
        changed: Int,
    ) {
        render(composer!!) {
            val viewModel = hiltViewModel<BuildProfileViewModel>()
            LaunchedEffect(Unit) { EmitInitialEventsLambda(viewModel, recommended)(this) }
            CategorySelectionContent(
                viewModel,
                navController as NavHostController,
                { },
                rememberCoroutineScope(),
                rememberModalBottomSheetState(),
                remember { mutableStateOf(false) },
                isHome,
                emptySkills,
                recommended,
                emptyPreferredLocation,
            )
        }
    }
}
