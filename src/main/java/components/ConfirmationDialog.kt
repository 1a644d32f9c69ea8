package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * A two-button dialog (the onboarding screen's permission-denied prompt): title, text, confirm and dismiss labels;
 * shown while [visible]; [dismissOnOutside] lets a tap outside close it. Written from its call site.
 */
@Composable
fun ConfirmationDialog(
    title: String,
    text: String?,
    confirmText: String,
    dismissText: String,
    dismissOnOutside: Boolean,
    visible: MutableState<Boolean>,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (!visible.value) return
    AlertDialog(
        onDismissRequest = { if (dismissOnOutside) onDismiss() },
        title = { Text(title) },
        text = text?.let { { Text(it) } },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
    )
}
