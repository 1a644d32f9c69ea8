/*
 * Handles each result of the draft request by updating DocumentsViewModel.mutableState. Success
 * stores the draft, turns off draft loading and, when no apply-flow document is set, marks the
 * latest document selected; the button is then recomputed in a second update. Failure only clears
 * the loading flag, while Loading sets it to refreshRequested and drops any old draft.
 */
package app.jobs

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import kotlinx.coroutines.flow.update

internal class ResumeEventHandlerLambda(
    private val handler: DocumentsViewModel,
    private val refreshRequested: Boolean
): suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(
        result: ApiResult<*>
    ) {

        val event = result
        val repository = this.handler

        val documentApi = repository.mutableState
        if (event is Success<*>) {

            documentApi.update { existing ->

                val filteredDocs = if (existing.applyFlowDocument == null) {
                    val latestDocumentId = DocumentsViewModel.latestDocumentId(
                        existing.documents
                    )
                    // The selection is set on the existing document's own isSelected state, so the
                    // documents list is passed on unchanged; if no document has the latest id,
                    // nothing is selected.
                    existing.documents.find { it.getId() == latestDocumentId }?.apply {
                        this.isSelected?.value = true
                    }
                    existing.documents
                } else existing.documents

                val draftEvent = existing.copy(
                    documents = filteredDocs,
                    isDraftLoading = false,
                    jobDraftData = ((event.response) as DataResponse<JobDraftResponse>).data
                )

                draftEvent

            }

            // This is a separate update, made only after the draft is stored.
            documentApi.update {
                it.copy(isButtonEnabled = repository.canSubmit())
            }

        } else if (event is Failure) {

            documentApi.update {
                it.copy(
                    isDraftLoading = false
                )
            }

        } else if (event is Loading) {

            documentApi.update {
                it.copy(
                    isDraftLoading = refreshRequested,
                    jobDraftData = null
                )
            }

        }

    }
}
