package app.crash

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The one-line text field app.auth.ContentFrame recomposes (found nowhere under any name; written
 * from its callers): [value] edited through [onValueChange], an optional leading and trailing icon
 * and an optional [placeholder]. The search bar passes the search icon (ButtonStyleHolder's
 * primaryButtonStyle) as [leadingIcon] and leaves the trailing icon and placeholder out.
 */
@Composable
fun contentFrame(
    modifier: Modifier,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)? = null,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String? = null,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        placeholder = placeholder?.let { { Text(it) } },
    )
}
