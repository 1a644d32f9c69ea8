/*
 * When the current back stack entry holds any applyJobSuccess value, even false, empties the whole
 * back stack, opens home_screen and leaves an applied marker there.
 */
package app.jobapply

import androidx.navigation.NavController

private fun applySuccessCoroutine(navController: NavController) {
    val check =
        navController.currentBackStackEntry?.savedStateHandle?.get<Boolean>("applyJobSuccess")
    if (check != null) {
        navController.navigate("home_screen") {
            popUpTo(navController.graph.id) { inclusive = true }
        }
        navController.currentBackStackEntry?.savedStateHandle?.set("applied", "JobType")
    }
}
