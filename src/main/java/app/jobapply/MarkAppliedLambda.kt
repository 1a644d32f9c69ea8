/*
 * Suspend callback that reads "applyJobSuccess" from the current entry's saved state. When it is
 * present, it returns to a fresh "home_screen" and marks that entry "applied".
 */
package app.jobapply

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

class MarkAppliedLambda(val viewModel: NavController) : suspend (CoroutineScope) -> Unit
{

    override suspend fun invoke(scope: CoroutineScope) {

         val b = viewModel.currentEntry()?.savedStateHandle
         val b2 = b?.get<Boolean>("applyJobSuccess")
         val isApplied = b2
        // The block runs whenever the key holds a value, false included; only a missing entry or
        // key skips it.
        isApplied?.apply {
            viewModel.navigate("home_screen") {
                popUpTo("home_screen") { inclusive = true }
            }
            viewModel.currentEntry()?.savedStateHandle?.set("applied", "JobType")
        }

    }

}
