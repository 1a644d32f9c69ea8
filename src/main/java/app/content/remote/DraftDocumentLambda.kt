/*
 * Wraps one deleteAppliedDocument call for a key and draft model as a suspend function that
 * returns its result untyped.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.response.JobDraftResponse

class DraftDocumentLambda(
    private val repository: JobRepository,
    private val key: String,
    private val model: JobDraftResponse.DraftDocumentModel
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.apiService.deleteAppliedDocument(key, model)
}
