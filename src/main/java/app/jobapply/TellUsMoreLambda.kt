/*
 * Runs one of four callback bodies picked by caseId on three untyped captured values. Cases 0 and
 * 1 fill a LazyListScope with education rows or question-answer rows. Case 2 opens a web view
 * after a permission result or reports the denial. Any other id handles a location-settings
 * ActivityResult. Each body casts first, second, third and the argument to the types it needs, so
 * the captures must match the case.
 */
package app.jobapply

import android.content.Context
import android.location.LocationManager
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.content.ContextCompat
import app.home.LazyItemLookupLambda
import app.home.LazyListItemContent
import app.navigation.screens.LmsWebViewScreen
import androidx.navigation.NavController
import app.navigation.screens.QueryParam
import onboarding.AddressViewModel
import onboarding.FetchLocation
import app.payment.title
import app.payment.CourseViewModel as PermissionChecker
import app.util.StringUtils
import lazylist.item
import lazylist.items
import app.payment.UpdatePermissionDenied
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.R

// caseId selects which of the shared callback bodies runs on the captured values
class TellUsMoreLambda(val first: Any?, val second: Any?, val third: Any?, val caseId: Int) : (Any?) -> Unit {

    /**
     * Builds case 2 and reorders the arguments so first is the permission checker, second the
     * NavController and third the snackbar callback, matching the casts in that branch.
     */
    constructor(navController: NavController, permissionChecker: PermissionChecker, showSnackBar: (SnackBarData) -> Unit) :
            this(permissionChecker, navController, showSnackBar, 2)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(result: Any?) {
        // A wrong mix of captured values or argument type for the chosen case throws
        // ClassCastException at the matching cast.
        when (caseId) {
            // Case 0 emits the saved education items, then the header when emptyEducationList has
            // entries, then that list's items.
            0 -> {
                    val lazyListScope = result as LazyListScope
                    val viewModel = first as EducationViewModel
                    val list = viewModel.uiState.value.educationList
                    val size = list.size
                    val is1 = LazyItemLookupLambda(list, 27)
                    val navController = second as NavController
                    val jobFlow = third as JobDetailResponseModel.JobFlow
                    // Both item blocks use EducationItemLambda and differ only in the list passed
                    // and the trailing selector, 0 or 1.
                    val itemContent = EducationItemLambda(list, navController, jobFlow, 0)
                    lazyListScope.items(size, null, is1) { with(itemContent) { invoke(it) } }
                    val second = viewModel.uiState
                    if (second.value.emptyEducationList.isNotEmpty()) {
                        // An empty second list adds neither the header nor any rows.
                        lazyListScope.item(content = HeaderLambdas.headerLambda)
                    }
                    // State is read again here, so these rows reflect uiState at the moment they
                    // are added.
                    val value1 = second.value.emptyEducationList
                    val i1 = value1.size
                    val lazyItemLookupLambda1 = LazyItemLookupLambda(value1, 28)
                    val itemContent1 = EducationItemLambda(value1, navController, jobFlow, 1)
                    lazyListScope.items(i1, null, lazyItemLookupLambda1) { with(itemContent1) { invoke(it) } }
                    return
                }
            1 -> {
                    val lazyListScope = result as LazyListScope
                    val myViewModel = first as JobApplyViewModel2
                    val value = myViewModel.uiState.value.questionAnswerList
                    val i = value.size
                    val listSelectionLambda = ListSelectionLambda(value, 0)
                    // second and third are passed on as MutableState and MutableIntState along
                    // with the answer list and view model; the composable wrapper uses a fixed
                    // key.
                    val itemContent = LazyListItemContent(value, myViewModel, second as MutableState<*>, third as MutableIntState, 3)
                    lazyListScope.items(i, null, listSelectionLambda, composableLambdaInstance(-1091073711, true, itemContent))
                    return
                }
            2 -> {
                // The map's values must all be Boolean; the loop counts the true ones.
                val map = result as Map<*, *>
                var count = 0
                for (entry in map.entries) {
                    if (entry.value as Boolean) {
                        count++
                    }
                }
                // Only a count of exactly 2 navigates: two entries both true gives 2 and opens the
                // page, while one false among two gives 1 and takes the denial path.
                if (count == 2) {
                    // The route carries url = title and allowMultipleWindow = false.
                    val route = LmsWebViewScreen.buildRoute(
                            QueryParam("url", title), QueryParam("allowMultipleWindow", false)
                    )
                    (second as NavController).navigate(route)
                } else {
                    // On denial the permission checker is told first, then a short top snackbar
                    // with the info icon asks the user to enable the permissions.
                    val permissionDenied = UpdatePermissionDenied()
                    (first as PermissionChecker).handleEvent(permissionDenied)
                    val appViewModel = SnackBarData("Please allow Camera and Microphone Permission from app setting to continue", ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false)
                    (third as (SnackBarData) -> Unit).invoke(appViewModel)
                }
                return
            }
            else -> {
                val activityResult = result as ActivityResult
                val resultCode = activityResult.resultCode
                // -1 is Activity.RESULT_OK; any other code is treated as a refusal.
                if (resultCode == -1) {
                    Log.d("TellUsMoreScreen", "Location enabled successfully!")
                    val appContext = first as Context
                    val systemService = ContextCompat.getSystemService(appContext, LocationManager::class.java)
                    // true if either the GPS or the network provider is on; a null LocationManager
                    // gives false.
                    val truffle = systemService != null && systemService.isProviderEnabled("gps") || systemService != null && systemService.isProviderEnabled("network")
                    val locationEnabled = third as MutableState<Boolean>
                    // The shared state is written first and then read back to decide whether to
                    // fetch.
                    locationEnabled.value = truffle
                    if (locationEnabled.value) {
                        val addressViewModel = second as AddressViewModel
                        val onBoardingDetailsUiState = addressViewModel.uiState.value
                        // A fetch starts only when no city is stored yet, so an existing city does
                        // not trigger another lookup.
                        if (StringUtils.isBlank(onBoardingDetailsUiState.city)) {
                            addressViewModel.handleEvent(FetchLocation(appContext))
                        }
                    }
                } else {
                    // A refusal only logs; the location state keeps its previous value.
                    Log.d("TellUsMoreScreen", "User denied enabling Location.")
                }
                return
            }
        }
    }



}
