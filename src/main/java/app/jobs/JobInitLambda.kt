package app.jobs

import app.jobs.TestTagLambda
import app.jobs.OnLoadScreen4

class JobInitLambda(
    private val handler: CareerProViewModel
) {
    suspend fun invokeSuspend() {
        // Each call sends a new OnLoadScreen4 event; repeated calls are not merged here.
        handler.onEvent(OnLoadScreen4(TestTagLambda(13)))
    }
}
