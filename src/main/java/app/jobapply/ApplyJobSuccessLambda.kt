/*
 * Suspend callback that checks the current back-stack entry's saved state for a Boolean under
 * "applyJobSuccess". If one is present, it navigates to "home_screen" and stores "applied" on the
 * entry that is current afterwards.
 */
package app.jobapply

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

class ApplyJobSuccessLambda(val viewModel: NavController) : suspend (CoroutineScope) -> Unit
{

    override suspend fun invoke(scope: CoroutineScope)
    {
        viewModel.currentEntry()?.savedStateHandle?.apply {
            val popBackStack = get<Boolean>("applyJobSuccess")
            popBackStack?.apply {
                viewModel.navigate("home_screen") {
                    // inclusive = true also pops the existing home_screen entry, so the navigation
                    // leaves only the new one.
                    popUpTo("home_screen") { inclusive = true }
                }
                viewModel.currentEntry()?.savedStateHandle?.set("applied", "JobType")
            }
        }
    }
}
