/*
 * Re-initialises the dashboard with InitEvent when the current back-stack entry's saved state
 * holds a known result key.
 */
package app.home

import androidx.navigation.NavController

class BackStackResultHandler(
    private val navController: NavController,
    private val viewModel: DashboardViewModel
) {
    suspend fun handle() {
        val handle = navController.currentBackStackEntry?.savedStateHandle ?: return

        handle.get<String>("backStackKey")?.let { key ->
            when (key) {
                "ResumeBuilder", "Assessment", "Jobs" -> viewModel.onEvent(InitEvent.INSTANCE)
            }
        }

        // Any stored Boolean triggers InitEvent, false included, and several keys set at once send
        // it more than once.
        handle.get<Boolean>("PaymentSuccess")?.let {
            viewModel.onEvent(InitEvent.INSTANCE)
        }

        handle.get<Boolean>("SPCPaidSuccess")?.let {
            viewModel.onEvent(InitEvent.INSTANCE)
        }
    }
}
