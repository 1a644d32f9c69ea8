package jobapply

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.jobapply.DocumentUploadCard
import app.jobapply.JobFlowUiState
import app.jobapply.JobFlowViewModel
import app.screens2.getStringResource
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.DocumentModel

/**
 * The documents step's list (ApplyScaffoldContent's LazyColumn): one DocumentUploadCard a document the job asks
 * for, in the step's order; opening a card's picker marks that document as the one the picked file is for.
 */
fun JobApplyListContent(
    uiState: JobFlowUiState,
    context: Context,
    permissionLauncher: ManagedActivityResultLauncher<*, *>,
    pickFileLauncher: ManagedActivityResultLauncher<*, *>,
    selectedDocument: MutableState<DocumentModel?>,
    viewModel: JobFlowViewModel,
): LazyListScope.() -> Unit = {
    items(uiState.documents) { document ->
        DocumentUploadCard(
            context, permissionLauncher, pickFileLauncher, document, getStringResource(R.string.ny_upload_document_cp),
            document.isMandatory, { selectedDocument.value = it }, null,
        )
    }
}
