/*
 * Toggles a job's saved state. It builds a save body from the WishlistClicked action and streams
 * the request through the use case. The resulting flow is launched in the view model's scope, with
 * SaveJobResultLambda handling results.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import actions.JobDetailAction as AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

class SaveStateLambda(
    private val state: AppUtils,
    private val owner: JobDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The body inverts the current selection: a selected job sends save 0, and an unselected
        // one sends save 1.
        val body = if ((state as WishlistClicked).isSelected) {
            mapOf<String?, Int?>(Pair("save", 0))
        } else {
            mapOf<String?, Int?>(Pair("save", 1))
        }
        B3.g1_2(
            owner.careerProUseCase.streamWithParams(
                owner.careerProRepository.refreshJobs() ?: "",
                (state as WishlistClicked).jobId,
                body
            ),
            SaveJobResultLambda(state, owner),
            4
        ).launchIn(owner.viewModelScope)
    }

}
