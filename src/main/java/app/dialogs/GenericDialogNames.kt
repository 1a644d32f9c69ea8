package app.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.jobapply.ConfirmDialog

/** The application steps' confirm dialog under the names the documents step calls it by (app.jobapply.ConfirmDialog). */
@Composable
fun genericViewForCommonDialog(
    title: String,
    message: String,
    btnText: String,
    showDialog: MutableState<Boolean>,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
) = ConfirmDialog(title, message, btnText, showDialog, onSubmit, onDismiss)
