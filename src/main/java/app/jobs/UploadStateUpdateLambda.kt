package app.jobs

import W.b
import W.z2_2
import kotlinx.coroutines.CoroutineScope

class UploadStateUpdateLambda(
    private val owner: z2_2
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {

        // Suspends the caller until the sheet has hidden.
        owner.b()

    }
}
