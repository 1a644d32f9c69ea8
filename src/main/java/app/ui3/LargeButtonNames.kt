package app.ui3

import androidx.compose.runtime.Composable

/**
 * UiUtils.LargeButton under the names the webinar form's ButtonSection passes: textKey (the text), btnId (the test
 * tag), isValid (enabled), isLoading, verticalName (the click); textBold goes to the unread textCase.
 */
@Composable
fun LargeButton(textKey: String, btnId: String, textBold: Boolean, isValid: Boolean, isLoading: Boolean, verticalName: () -> Any?) =
    UiUtils.LargeButton(textKey, btnId, textCase = textBold, enabled = isValid, loading = isLoading, onClick = verticalName)
