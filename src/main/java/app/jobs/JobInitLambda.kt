package app.jobs

import app.jobs.TestTagLambda
import app.jobs.JobActionEvent

class JobInitLambda(
    private val handler: CareerProViewModel
) {
    suspend fun invokeSuspend() {
        // Each call sends a new JobActionEvent event; repeated calls are not merged here.
        handler.onEvent(JobActionEvent(TestTagLambda(13)))
    }
}
