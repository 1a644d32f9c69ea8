/*
 * Wraps one of several UI actions in a single Function0, so it can be passed as a plain callback.
 * The constructor fills target, data and flag, and invoke casts them back to the types that the
 * chosen kind expects. A wrong type for a kind fails only when invoke runs. Kind 1 returns a new
 * paging source, and every other kind returns Unit after its side effects.
 */
package app.ui2

import app.jobs.StateCitySelectionViewModel
import app.home.CategoriesEvent
import app.home.CategoriesViewModel
import app.home.DashboardViewModel
import app.home.WishListClick
import app.home.ScreenEvent
import app.paging.HomeCoursesPagingSource
import app.enrollment.HomeDataHolder
import android.net.Uri
import androidx.navigation.NavController
import com.google.gson.Gson
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

// Runs one of several small actions, chosen by kind
class SelectionAction : Function0<Any?> {
    /**
     * Kinds 0 to 4 each have their own branch, and every other value, including 5, takes the
     * city-selection branch.
     */
    private val kind: Int
    private val target: Any?
    private val data: Any?
    private val flag: Boolean

    /**
     * This constructor and the next store the same fields and differ only in whether data or flag
     * comes second.
     */
    constructor(target: Any?, data: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.target = target
        this.data = data
        this.flag = flag
    }

    constructor(target: Any?, flag: Boolean, data: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.flag = flag
        this.data = data
    }

    /**
     * Kind 5 matches no numbered branch, so invoke runs the else branch with target as the view
     * model and data as the NavController.
     */
    constructor(submit: Boolean, target: StateCitySelectionViewModel, navController: NavController) {
        this.kind = 5
        this.flag = submit
        this.target = target
        this.data = navController
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The callback gets the inverse of flag, so flag true calls target(false). Then
                // data runs as a follow-up if it is not null.
                val value = !(flag)
                (target as (Boolean) -> Unit).invoke(value)
                val callback = data as (() -> Unit)?
                callback?.invoke()
                Unit
            }
            1 -> {
                val holder = target as HomeDataHolder
                val key = data as String
                val forceRefresh = flag
                // flag becomes the paging source's force-refresh argument, and data is its string
                // key.
                HomeCoursesPagingSource(holder.homeRepository, key, forceRefresh)
            }
            2 -> {
                val viewModel = target as CategoriesViewModel
                // Nothing happens and Unit is returned unless the view model's isBackEnabled is
                // true.
                val signedIn = viewModel.state.value.isBackEnabled
                if (signedIn) {
                    val isHamburgerMode = flag
                    val navController = data as NavController
                    if (isHamburgerMode) {
                        // In hamburger mode this navigates to home_screen and pops everything up
                        // to and including the graph root, which leaves home as the only entry.
                        // Otherwise it pops a single entry.
                        navController.navigate("home_screen") {
                            popUpTo(navController.graph.id) {
                                inclusive = true
                            }
                        }
                    } else {
                        navController.popBackStack()
                    }
                    // The NavigateBack event is sent after either navigation.
                    viewModel.handleEvent(CategoriesEvent.NavigateBack)
                }
                Unit
            }
            3 -> {
                val item = data as HomeScreenResponse.EarlyAndExecutiveEducationCourse
                // A missing course ID is sent as an empty string.
                val dorreRenCourseId = item.dorreRenCourseID ?: ""
                val courseType = item.courseType
                val initialWish = (item.isWishListed.value as Boolean)
                val authenticated = flag
                val viewModel = target as DashboardViewModel
                // The result callback writes the new wishlist state back into the item. If flag is
                // false and the item is now wishlisted, it also asks for the login popup. For
                // example, a signed-out tap on an unlisted course that comes back true shows the
                // popup.
                viewModel.onEvent(WishListClick(dorreRenCourseId, courseType, initialWish) { updatedWishListed ->
                    item.isWishListed.value = updatedWishListed
                    if (!authenticated && updatedWishListed) {
                        viewModel.onEvent(ScreenEvent.ShowLoginPopup)
                    }
                })
                Unit
            }
            4 -> {
                // Same wishlist flow as kind 3, for an SPCourse item.
                val item = data as HomeScreenResponse.SPCourse
                val dorreRenCourseId = item.dorreRenCourseID ?: ""
                val courseType = item.courseType
                val initialWish = (item.isWishListed.value as Boolean)
                val authenticated = flag
                val viewModel = target as DashboardViewModel
                viewModel.onEvent(WishListClick(dorreRenCourseId, courseType, initialWish) { updatedWishListed ->
                    item.isWishListed.value = updatedWishListed
                    if (!authenticated && updatedWishListed) {
                        viewModel.onEvent(ScreenEvent.ShowLoginPopup)
                    }
                })
                Unit
            }
            else -> {
                val submit = flag
                val viewModel = target as StateCitySelectionViewModel
                val navController = data as NavController
                if (submit) {
                    val selectedCity = viewModel.uiState.value.cityList.filter { it.isSelected.value }
                    // With no selected cities the result is null, not an empty JSON list.
                    val selectedCitiesJson = if (selectedCity.isEmpty()) {
                        null
                    } else {
                        // The JSON is percent-encoded, so a reader of selected_cities must
                        // Uri.decode it before parsing.
                        Uri.encode(Gson().toJson(selectedCity))
                    }
                    // Written on the entry below the picker, the one popBackStack returns to.
                    navController.previousBackStackEntry?.savedStateHandle?.set("selected_cities", selectedCitiesJson)
                    // The value is written before popping, so it is already on the entry that
                    // popBackStack reveals.
                    navController.popBackStack()
                } else {
                    val selectedCityIds = viewModel.uiState.value.cityList.filter { it.isSelected.value }.map { it.id }
                    // IDs are joined with a comma and a space, so ids 3 and 7 give "3, 7". With
                    // nothing selected, null is stored instead of an empty string.
                    val cityIdsString = selectedCityIds.joinToString(", ")
                    navController.previousBackStackEntry?.savedStateHandle?.set("city_ids",
                        if (selectedCityIds.isNotEmpty()) cityIdsString else null)
                    navController.popBackStack()
                }
                Unit
            }
        }
    }
}
