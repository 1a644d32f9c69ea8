package app.jobs

import androidx.navigation.NavController
import app.navigation.screens.JobLocationScreen
import app.navigation.screens.QueryParam
import com.dorreren.usermanagement.data.model.response.PreferredLocations
import kotlinx.coroutines.flow.StateFlow

// What the build-profile screen (CategorySelectionContent) and CityFilterAction name on
// BuildYourProfileViewModel and its state, joined to the members that hold them.

/** The screen's state under the name the screen reads it by. */
val BuildYourProfileViewModel.uiState: StateFlow<BuildProfileUIState> get() = state

/** The skills card: the view model's skill sheet (SkillBtnClicked). */
fun BuildYourProfileViewModel.openSkillsSheet() = onEvent(SkillBtnClicked())

/** The summary card: the view model's LinkedIn profile sheet (LinkedInButtonClicked). */
fun BuildYourProfileViewModel.openSummarySheet() = onEvent(LinkedInButtonClicked())

/** The location card: states and cities for the profile (CityFilterAction kind 0). */
fun BuildYourProfileViewModel.openLocationPicker(navController: NavController) = CityFilterAction(this, navController, 0)()

/** The complete button: saves the profile (CityFilterAction kind 1). */
fun BuildYourProfileViewModel.submitProfile(navController: NavController) = CityFilterAction(this, navController, 1)()

/** The help link: the view model keeps nothing for it; the dialog is the screen's. */
@Suppress("UnusedReceiverParameter")
fun BuildYourProfileViewModel.onHelpClicked() {}

/** The summary is the LinkedIn profile URL, checked as it is typed. */
val BuildProfileUIState.summary: String? get() = linkedInProfile
val BuildProfileUIState.summaryError: String? get() = linkedInProfileError

/** The preferred locations, state by state, and their number of cities. */
val BuildProfileUIState.selectedLocations: List<PreferredLocations>? get() = preferredLocations
fun BuildProfileUIState.selectedLocationCount(): Int = preferredLocationsCount

/** Complete when skills are chosen and at least one location (the view model's hasCities). */
fun BuildProfileUIState.isComplete(): Boolean = hasCities

/** The job_location route as CityFilterAction builds it. */
typealias NavRoute = JobLocationScreen

fun JobLocationScreen.withQueryParams(vararg params: QueryParam): String = createRoute(*params)

/** The build-profile events under the sealed name CityFilterAction gives them. */
object BuildProfileUiEvent {
    @Suppress("FunctionName")
    fun OnCompleteButtonClicked(callback: (Any?) -> Unit) = app.jobs.OnCompleteButtonClicked(callback)
}
