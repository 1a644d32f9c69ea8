/*
 * Applies one result of a career profile request to a DocumentsViewModel's state. A success stores
 * the profile and its documents, a failure stores the error message, and loading raises the
 * loading flag. Each branch returns after its updates, so only one branch runs per call.
 */
package app.jobs

import androidx.compose.runtime.mutableStateOf
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.DocumentModel
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import app.coursedetail.DocumentsViewModel
import kotlinx.coroutines.flow.update

class CareerDocumentsLambda(
    private val event: ApiResult<*>,
    private val owner: DocumentsViewModel
) {
    suspend fun invokeSuspend() {
        if (event is Success<*>) {
            val data = (event.value as DataResponse<*>).data as CareerProProfileResponse
            // Only documents whose type equals 1 are kept, each rebuilt with a new false state
            // flag; a null list becomes an empty one.
            val documents = data.documents
                ?.filter { it.type == 1 }
                ?.map { DocumentModel(it.id, it.url, it.size, it.type, it.fileName, it.createdAt, mutableStateOf(false)) }
                .orEmpty()
            owner.mutableState.update { it.copy(errorMessage = null, isGetUserProfileLoading = false, careerProProfile = data, documents = documents) }
            // canSubmit is called only after the first update has stored the profile and
            // documents.
            owner.mutableState.update { it.copy(isButtonEnabled = owner.canSubmit()) }
            return
        }
        if (event is Failure) {
            owner.mutableState.update { it.copy(errorMessage = event.message, isGetUserProfileLoading = false, isButtonEnabled = owner.canSubmit()) }
            return
        }
        if (event is Loading) {
            owner.mutableState.update { it.copy(isGetUserProfileLoading = true) }
        }
    }
}
