package app.jobs

import app.coursedetail.ActionSource
import kotlinx.coroutines.CoroutineScope

class UploadStateUpdateLambda(
    private val owner: ActionSource
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {

        // Suspends the caller until the owner's upload wait returns.
        owner.awaitUpload()

    }
}
