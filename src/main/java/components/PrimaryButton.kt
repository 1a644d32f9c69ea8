package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The shared primary button (app.components.PrimaryButton) under the name these screens import. */
@Composable
fun PrimaryButton(
    text: String,
    testTag: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    fillMaxWidth: Boolean = false,
    isFullWidth: Boolean = false,
    isLoading: Boolean = false,
    isActive: Boolean = true,
    showProgress: Boolean = false,
    onClick: () -> Unit,
) = app.components.PrimaryButton(text, testTag, modifier, enabled, fillMaxWidth, isFullWidth, isLoading, isActive, showProgress, onClick)
