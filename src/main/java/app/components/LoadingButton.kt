package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A button that shows its progress while [isLoading] (written from its call in the job details' apply
 * button, DetailContentLambda): the app's PrimaryButton with the same text, tag, width and states.
 */
@Composable
fun LoadingButton(
    text: String,
    testTag: String,
    modifier: Modifier,
    fillMaxWidth: Boolean,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) = PrimaryButton(text, testTag, modifier, enabled = enabled, fillMaxWidth = fillMaxWidth, isLoading = isLoading, onClick = onClick)
