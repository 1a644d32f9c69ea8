package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString

/**
 * The rate app's confirmation (AppScreens.kt's SummaryHeader): icon, title, message and one
 * button, shown while the caller's state is true. Dismissing sets the state false; the button
 * runs onConfirm. Written because missing.
 */
@Composable
fun ConfirmationDialog(
    title: String,
    message: AnnotatedString,
    icon: ImageVector,
    confirmText: String,
    visible: MutableState<Boolean>,
    onConfirm: () -> Unit,
) {
    if (!visible.value) return
    AlertDialog(
        onDismissRequest = { visible.value = false },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        icon = { Icon(icon, contentDescription = null) },
        title = { Text(title) },
        text = { Text(message) },
    )
}
