/*
 * One function object that multiplexes unrelated callbacks and picks the behaviour by id.
 * innerLookup and callback are typed Any? and are cast inside each branch, so the id must match
 * what the caller supplied. A wrong pairing, or a null input, throws when invoked rather than when
 * constructed. Ids 0 to 7 have their own branches, and every other id falls through to the city
 * text branch. CheckOnboardingSuspend builds id 0 with the search filter view model and a nav
 * controller.
 */
package app.jobs

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.jobapply.CurrentWorkProfileCheck
import app.login.IntroScreen
import app.login.LoginScreen
import app.ui.DispatchLambda
import app.jobapply.EducationViewModel as EducationDetailViewModel
import app.jobapply.JobApplyViewModel as EducationFormViewModel
import app.jobapply.ExperienceFormViewModel
import app.jobapply.PassingYearChanged
import app.jobapply.ToYearChanged
import app.mainscreen.WebinarViewModel
import app.navigation.screens.BuildYourProfileScreen
import app.navigation.screens.QueryParam
import app.payment.CourseViewModel
import app.payment.GstEnabled
import app.payment.LetsLearnClicked
import app.payment.PaymentViewModel
import app.webinar.ui.LazyRowItemContent
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import counselling.ListItemContent
import lazylist.LazyListScopeCalls
import onboarding.AddressViewModel
import onboarding.CityChanged

class ScreenEventHandler(val id: Int, val innerLookup: Any?, val callback: Any?) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (id) {
            0 -> {
                // Opens the profile builder while the onboarding data is still incomplete
                if (input as Boolean) {
                    val viewModel = innerLookup as SearchFilterViewModel
                    val state = viewModel.state.value
                    val config = state.config
                    val appTour = state.appTour
                    // When appTour is null or 0, the route carries navigateToHome true and both
                    // empty flags false, whatever the lists hold.
                    val shouldNavigate = appTour == null || appTour == 0

                    // A null config makes both emptiness flags true, so navigation still happens.
                    val emptyContent = config?.preferredLocations.isNullOrEmpty()
                    val skillEmpty = config?.skills.isNullOrEmpty()

                    // Example: with appTour 2, empty skills and non-empty locations,
                    // shouldNavigate is false and skillEmpty is true. The route then has
                    // navigateToHome false, emptySkills true and emptyPreferredLocation false.
                    // With appTour 2 and both lists filled, nothing happens.
                    if (shouldNavigate || emptyContent || skillEmpty) {
                        viewModel.handleEvent(BuildProfileNavigated())
                        val route = BuildYourProfileScreen.buildRoute(
                            *listOf(
                                QueryParam("recommended", false),
                                QueryParam(
                                    "navigateToHome",
                                    shouldNavigate
                                ),
                                QueryParam(
                                    "emptySkills",
                                    if (shouldNavigate) false else skillEmpty
                                ),
                                QueryParam(
                                    "emptyPreferredLocation",
                                    if (shouldNavigate) false else emptyContent
                                )
                            ).toTypedArray()
                        )
                        (callback as NavController).navigate(route)
                    }
                }
            }
            1 -> {
                val scope = input as LazyListScope
                val viewModel = innerLookup as EducationDetailViewModel
                val educationList = viewModel.uiStateFlow.value.educationList
                // Education entries are added first, then one item per emptyEducationList entry,
                // each rendered by LazyRowItemContent with 5 and the nav controller. Both lists
                // are read from uiStateFlow.value at the moment this runs.
                LazyListScopeCalls.addItems(scope, educationList.size, ListItemContent(educationList, 4))
                val emptyEducationList = viewModel.uiStateFlow.value.emptyEducationList
                val navController = callback as NavController
                scope.items(emptyEducationList.size) { i -> LazyRowItemContent(emptyEducationList, navController, 5).Content(i) }
            }
            2 -> {
                val year = input as String
                (callback as MutableState<Boolean>).value = false
                (innerLookup as EducationFormViewModel).onEvent(
                    PassingYearChanged(year)
                )
            }
            3 -> {
                val isChecked = input as Boolean
                val viewModel = innerLookup as ExperienceFormViewModel
                // Unchecking sends ToYearChanged with an empty string before
                // CurrentWorkProfileCheck(false). Checking sends only the flag and leaves any
                // to-year as it was. The MutableState mirrors the flag last.
                if (!isChecked) {
                    viewModel.onEvent(
                        ToYearChanged("")
                    )
                }
                viewModel.onEvent(
                    CurrentWorkProfileCheck(isChecked)
                )
                (callback as MutableState<Boolean>).value = isChecked
            }
            4 -> {
                val appliedCourse = input as UserRecentActivityResponse.AppliedCourseObject
                val viewModel = innerLookup as WebinarViewModel
                // The applied course replaces the webinar selection, which is set to null, and the
                // callback runs only after both are updated.
                viewModel.selectedAppliedCourse.value = appliedCourse
                viewModel.selectedWebinarState.value = null
                (callback as () -> Unit)()
            }
            5 -> {
                input as Boolean
                val currentState = (innerLookup as CourseViewModel).uiStateFlow.value
                val event = callback as LetsLearnClicked
                // The match is by programNumber; when enrolledCourses is null or nothing matches,
                // the callback receives null.
                val course = currentState.enrolledCourses?.find { it.programNumber == event.course.programNumber }
                event.callback(course?.courseURL)
            }
            6 -> {
                val isGstEnabled = input as Boolean
                (callback as MutableState<Boolean>).value = isGstEnabled
                (innerLookup as PaymentViewModel).onEvent(
                    GstEnabled(isGstEnabled)
                )
            }
            7 -> {
                // Registers the intro_screen and login_screen destinations on the given builder;
                // only the login screen also receives the snackbar dispatcher taken from callback.
                val builder = input as NavGraphBuilder
                val navController = innerLookup as NavHostController
                builder.composable("intro_screen") { IntroScreen(navController) }
                val showSnackBar = callback as DispatchLambda
                builder.composable("login_screen") { LoginScreen(navController, showSnackBar) }
            }
            else -> {
                // Every id outside 0 to 7 lands here, negative ones included. Example: text ""
                // sends CityChanged("", true) and calls the callback with false, while "ab" calls
                // it with true.
                val text = input as String
                (innerLookup as AddressViewModel).handleEvent(
                    CityChanged(text, true)
                )
                (callback as (Boolean) -> Unit)(text.isNotEmpty())
            }
        }
    }

}
