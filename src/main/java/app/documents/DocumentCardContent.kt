package app.documents

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.auth.ForgotContentLambda
import com.dorreren.usermanagement.data.model.DocumentModel

/**
 * A document card's body as the documents step (DocumentUploadCard) calls it: the first commit's document row
 * (ForgotContentLambda's kind 1: name with the mandatory mark, the format line, the add button that opens the
 * picker through DocumentPickerAction). The row takes the same values in its own order; the picker reports the
 * document's name, so the card hands the document itself to onChooserOpen.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun DocumentCardContent(
    documentDetails: DocumentModel,
    formatText: String,
    context: Context,
    isRequired: Boolean,
    pickFileLauncher: ManagedActivityResultLauncher<*, *>,
    onChooserOpen: (DocumentModel) -> Unit,
    permissionLauncher: ManagedActivityResultLauncher<*, *>,
    onRemove: (() -> Unit)?,
) {
    Column {
        ForgotContentLambda(
            documentDetails, formatText, context, isRequired, permissionLauncher as ActivityResultLauncher<Array<String>>,
            { _: String? -> onChooserOpen(documentDetails) }, pickFileLauncher, onRemove ?: {},
        ).invoke(this, currentComposer, 0)
    }
}
