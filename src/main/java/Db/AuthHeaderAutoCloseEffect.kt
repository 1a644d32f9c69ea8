package Db

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The registration-failure screen's effect (AuthHeaderScreen): without a back button (manualClose
 * false) the screen closes itself after a moment, as the success screen does (DialogScreen): it sets
 * popBackValue, when given, to true in the previous entry's saved state and goes back.
 * Written from the call site (exists under no other name).
 */
class AuthHeaderAutoCloseEffect(
    private val showBackButton: Boolean,
    private val popBackValue: String?,
    private val navController: NavController,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showBackButton) return
        delay(app.counselling.ui.AUTO_CLOSE_MILLIS)
        // Navigation belongs on the main thread, wherever the delay resumed.
        withContext(Dispatchers.Main) {
            if (popBackValue != null) navController.previousBackStackEntry?.savedStateHandle?.set(popBackValue, true)
            navController.popBackStack()
        }
    }
}
