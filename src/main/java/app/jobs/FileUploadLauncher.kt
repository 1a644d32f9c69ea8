/*
 * Uploads a document and feeds each emitted upload result to an UploadResultCollector bound to
 * this view model and handler.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MultipartBody
import app.jobs.UploadResultHandler as UiActionHandler

class FileUploadLauncher(
    private val profileViewModel: DocumentsViewModel,
    private val params: Map<String, String>,
    private val file: MultipartBody.Part,
    private val onResult: UiActionHandler,
) {
    suspend fun launch() {
        val repository = profileViewModel.repository
        val token = profileViewModel.preferences.getToken().orEmpty()
        repository.uploadDocument(token, params, file)
            .onEach { UploadResultCollector(profileViewModel, onResult).emit(it) }
            .launchIn(profileViewModel.viewModelScope)
    }
}
