/*
 * When the current entry's saved state holds any applyJobSuccess value, even false, it navigates
 * to home_screen after popping the whole stack with saved state, then sets applied on the new
 * current entry.
 */
package app.jobapply

import androidx.navigation.NavHostController

class OnApplySuccessNavigate(
    private val navHostController: NavHostController,
) {
    fun run(){
        val applyResult = navHostController.currentBackStackEntry?.savedStateHandle?.get<Boolean>("applyJobSuccess")
        if (applyResult != null) {
            navHostController.navigate("home_screen") {
                popUpTo(0) {
                    saveState = true
                }
                launchSingleTop = true
                restoreState = true
            }
            navHostController.currentBackStackEntry?.savedStateHandle?.set("applied", "JobType")
        }
    }


}
