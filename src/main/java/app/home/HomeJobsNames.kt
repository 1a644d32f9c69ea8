package app.home

import androidx.core.net.toUri
import androidx.navigation.NavController

// Names the home jobs section (HomeContent.kt) calls that exist nowhere in the first commit.

/**
 * The home tabs' jobs tab on its applied list: the same deep link NavigateByFilterLambda opens
 * when "applied" is left under "JobType".
 */
fun navigateToAppliedJobs(homeNavController: NavController) {
    homeNavController.navigate("tpro://jobs?type=applied".toUri())
}
