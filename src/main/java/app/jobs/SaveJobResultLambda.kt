package app.jobs

import actions.JobDetailAction
import app.network.result.ApiResult

/** The save toggle's result handler as SaveStateLambda hands it to onEach: ResultCollector2 for that event. */
fun SaveJobResultLambda(state: JobDetailAction, owner: JobDetailViewModel): suspend (ApiResult<*>) -> Unit =
    { ResultCollector2(state, owner).collect(it) }
