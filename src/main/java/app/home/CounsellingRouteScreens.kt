package app.home

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.savedstate.getString
import counselling.CounsellingLandingViewModel

/**
 * The counselling graph's destinations (CounsellingNavGraph) under the names and arguments it
 * calls, handed on to the screens that hold them. A destination's arguments are read from its own
 * entry (the view-model owner a composable destination provides).
 */
@Composable
internal fun routeArgument(name: String): String? =
    (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString(name)

/** counselling_landing_screen: the detail of the offer `slug`, booked with the route's queryParams as its source. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CounsellingDetailScreen(navController: NavController, onItemClick: Any?, viewModel: CounsellingLandingViewModel) =
    counselling.CounsellingDetailScreen(navController, routeArgument("slug"), routeArgument("queryParams"), null)
