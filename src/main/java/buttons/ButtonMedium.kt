package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The medium full-width action button: tagged by its content description; it takes no clicks while
 * not clickable, and shows a spinner in place of its text while the indicator is on.
 */
@Composable
fun ButtonMedium(
    text: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isClickable: Boolean = true,
    showIndicator: Boolean = false,
    onClick: () -> Unit,
) = app.components.PrimaryButton(
    text = text,
    testTag = contentDescription,
    modifier = modifier,
    enabled = isEnabled && isClickable,
    fillMaxWidth = true,
    showProgress = showIndicator,
    onClick = onClick,
)
