/*
 * Wraps one job application as a suspend block: invoking it sends the learner and job ids, text
 * fields and document parts in a single applyForJob call.
 */
package app.content.remote

import okhttp3.MultipartBody
import okhttp3.RequestBody

/** The apply call (api/learner/job/apply/{learner}/{job}) as the block BaseRepository.execute runs. */
class UpdateMapLambda(
    private val repository: JobRepository,
    private val learnerId: String?,
    private val jobId: String?,
    private val fields: Map<String, RequestBody>,
    private val documents: List<MultipartBody.Part>,
) : suspend () -> Any {
    /**
     * Null ids are passed on unchanged; the reply is returned untyped, as Any.
     */
    override suspend fun invoke(): Any = repository.apiService.applyForJob(learnerId, jobId, fields, documents)
}
