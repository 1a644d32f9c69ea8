package app.components

import androidx.compose.runtime.Composable

/**
 * The medium action button under the argument names the assessment landing's take button uses,
 * handed on to buttons.ButtonMedium (full width, tagged by resourceId, a spinner while loading).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ButtonMedium(
    text: String,
    resourceId: String,
    isRectangle: Boolean,
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) = buttons.ButtonMedium(text = text, contentDescription = resourceId, isEnabled = isEnabled, showIndicator = isLoading, onClick = onClick)
