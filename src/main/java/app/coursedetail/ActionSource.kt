package app.coursedetail

/**
 * The owner the jobs tab's one-call lambdas run (LoadJobsAction, LoadDetailsAction, ResendPollingLambda,
 * SuspendActionLambda, DeferredInvokeAction): no file holds it under any name, so it is
 * written as the suspend member each of them calls, one a caller.
 */
interface ActionSource {
    suspend fun loadJobs()
    suspend fun loadDetails()
    suspend fun poll()
    suspend fun perform()
    suspend fun execute()
}
