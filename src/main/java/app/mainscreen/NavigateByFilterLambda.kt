/*
 * Reads filter choices that another screen left in the current back stack entry's saved state and
 * turns each into a deeplink navigation. The three keys (learning, jobs, webinars) are checked
 * independently and in that order, so one run can fire more than one navigation. Each key that is
 * found is removed before navigating, so the same choice is not replayed on the next run.
 */
package app.mainscreen

import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

class NavigateByFilterLambda(
    private val navController: NavController,
    private val navigationTarget: NavHostController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
            // The values are read from navController's entry, but the navigation itself goes
            // through navigationTarget.
            val selectedMyLearningType = navController.currentBackStackEntry?.savedStateHandle?.get<String>("MyLearningType")
            val selectedJobType = navController.currentBackStackEntry?.savedStateHandle?.get<String>("JobType")
            val selectedWebinarType = navController.currentBackStackEntry?.savedStateHandle?.get<String>("WebinarType")


            if (selectedMyLearningType != null) {
                val tab = navController.currentBackStackEntry?.savedStateHandle?.remove<String>("MyLearningType")

                // Matching is case-sensitive. Any value other than "Enrol" or "Applied" is still
                // removed but navigates nowhere.
                if (selectedMyLearningType == "Enrol") {
                     navigationTarget.navigate(
                        "tpro://course/my-learnings?type=enrolled".toUri()
                    )
                } else if (selectedMyLearningType == "Applied") {
                    navigationTarget.navigate(
                        "tpro://course/my-learnings?type=applied".toUri()
                    )
                }
            }


            if (selectedJobType != null) {
                val tab = navController.currentBackStackEntry?.savedStateHandle?.remove<String>("JobType")

                // Job values are lowercase ("applied", "all"), unlike the capitalised learning
                // values. Other values are dropped without navigating.
                if (selectedJobType == "applied") {
                    navigationTarget.navigate(
                        "tpro://jobs?type=applied".toUri()
                    )
                } else if (selectedJobType == "all") {
                    navigationTarget.navigate(
                        "tpro://jobs?type=all".toUri()
                    )
                }

            }

            if (selectedWebinarType != null){
                val tab = navController.currentBackStackEntry?.savedStateHandle?.remove<String>("WebinarType")
                // Only "Upcoming" navigates, and its target, the webinar listing, carries no type
                // parameter.
                if (selectedWebinarType == "Upcoming") {
                    navigationTarget.navigate(
                        "tpro://webinars/listing".toUri()
                    )
                }
            }
    }
}
