package app.jobs

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class UploadStateUpdateLambda(
    private val owner: SheetState
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {

        // Suspends the caller until the sheet has hidden.
        owner.hide()

    }
}
