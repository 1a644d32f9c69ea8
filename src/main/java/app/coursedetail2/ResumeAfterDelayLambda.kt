package app.coursedetail2

import E.EnquiryController
import E.awaitDelay
import kotlinx.coroutines.CoroutineScope

class ResumeAfterDelayLambda(private val enquiryController: EnquiryController) {
    suspend operator fun CoroutineScope.invoke() {
        // Suspends the calling coroutine until awaitDelay(1) completes.
        enquiryController.awaitDelay(1)
    }
}
