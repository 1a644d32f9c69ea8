package button

import androidx.compose.runtime.Composable

/**
 * The primary button under the names the onboarding details screen calls it with: isEnabled the button's own
 * switch, hasError the form's "can continue" flag, enabledState the loading flag (app.components.PrimaryButton).
 */
@Composable
fun AppButton(inputText: String, tag: String, isEnabled: Boolean, hasError: Boolean, enabledState: Boolean, onClick: () -> Unit) =
    app.components.PrimaryButton(
        text = inputText, testTag = tag, isActive = isEnabled, enabled = hasError, isLoading = enabledState, onClick = onClick,
    )
