package details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.assessment.ui.AssessmentDetailsScreen
import app.assessment.ui.AssessmentLoadingPlaceholder
import com.dorreren.usermanagement.data.model.response.AssessmentDetails

/**
 * The assessment landing's two bodies (app.ui.ScreenContentLambda kind 2) in the compiled form it
 * calls them (composer and changed last), handed on to the composables that draw them: the shimmer
 * placeholder while loading (app.assessment.ui.AssessmentScreens) and the details page
 * (AssessmentDetailsScreen, in AssessmentScreensRest.kt).
 */
@Suppress("UNCHECKED_CAST")
object AssessmentDetailsViews {
    @JvmStatic
    fun AssessmentDetailsLoading(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { AssessmentLoadingPlaceholder() }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun AssessmentDetailsContent(
        navController: NavController,
        assessmentDetails: AssessmentDetails?,
        formType: String?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { AssessmentDetailsScreen(navController as NavHostController, assessmentDetails, formType) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
