package app.counselling.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The app's confirmation dialog: shown while [showDialog] holds true; confirm runs [onEvent],
 * dismiss (button or outside tap) runs [onDismiss].
 */
@Composable
fun AlertDialogSet(
    title: String,
    confirmButtonText: String,
    dismissButtonText: String,
    showDialog: MutableState<Boolean>,
    onEvent: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (!showDialog.value) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        confirmButton = { TextButton(onClick = onEvent) { Text(confirmButtonText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissButtonText) } },
    )
}
