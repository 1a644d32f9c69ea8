package app.content.remote

import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobApplicationStatusResponse
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import kotlin.coroutines.Continuation

/** The jobs repository under the name the application flows (app.enrollment's WebinarDetailsFlow and WebinarRepositoryFlow) cast to. */
typealias ProgramRepository = JobRepository

/** An application's draft (api/learner/job/draft/{id}): the call piece WebinarDetailsFlow runs. */
class WebinarDetailsCall(
    private val repository: JobRepository,
    private val applicationId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> DataResponse<JobDraftResponse> {
    override suspend fun invoke(): DataResponse<JobDraftResponse> = webinarFetchCall(repository, applicationId)
}

/** An application's status timeline (api/learner/application/activity/{id}): the call piece WebinarRepositoryFlow runs. */
class WebinarQueryCall(
    private val repository: JobRepository,
    private val applicationId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> DataResponse<List<JobApplicationStatusResponse>> {
    override suspend fun invoke(): DataResponse<List<JobApplicationStatusResponse>> = webinarQueryCall(repository, applicationId)
}
