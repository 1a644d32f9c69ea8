package counselling

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import app.navigation.screens.CounsellingProductsScreen
import app.navigation.screens.QueryParam
import kotlinx.coroutines.flow.StateFlow

/*
 * The detail screen's calls on CounsellingLandingViewModel, under the names the screen uses: its
 * state, the load of one offer, booking (on to the offer's products) and sharing its link.
 */

val CounsellingLandingViewModel.uiState: StateFlow<CounsellingLandingUIState>
    get() = state

fun CounsellingLandingViewModel.getCounsellingDetail(slug: String?) = onEvent(LoadCounsellingDetail(slug.toString()))

/**
 * Online (Wi-Fi or cellular): records the listing click and opens the offer's products with its
 * title, the slug and the source as query parameters. Offline: says so and stays.
 */
fun CounsellingLandingViewModel.bookCounselling(context: Context, navController: NavController, source: String?, counsellingSlug: String?, mainViewModel: Any?) {
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val online = connectivity.activeNetwork?.let { connectivity.getNetworkCapabilities(it) }
        ?.run { hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) } ?: false
    if (!online) {
        Toast.makeText(context, context.getString(app.R.string.pleaseCheckInternetConnection), Toast.LENGTH_SHORT).show()
        return
    }
    val details = state.value.counsellingDetails
    onEvent(TrackCounsellingListingDetailsClickEvent(details?.sfTitle.toString(), details?.slug.toString()))
    navController.navigate(
        CounsellingProductsScreen.createRoute(
            QueryParam("sfTitle", details?.sfTitle.toString()),
            QueryParam("slug", counsellingSlug),
            QueryParam("queryParams", source),
        )
    )
}

/** Shares the offer's link (the detail's deep link for the slug); the share flag is on meanwhile. */
suspend fun CounsellingLandingViewModel.shareCounselling(context: Context, counsellingSlug: String?) {
    onEvent(SwitchShareLoading(true))
    val shared = mutableStateOf(false)
    ShareCounsellingAction(Uri.parse("tpro://counselling/counselling-details?slug=$counsellingSlug"), context, shared)
    onEvent(SwitchShareLoading(false))
}
