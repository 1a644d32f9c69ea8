package app.ui3

import androidx.compose.runtime.Composable

/**
 * UiUtils.LargeButton under the names the webinar form's ButtonSection passes: textKey (the text), btnId (the test
 * tag), isValid (enabled), isLoading, verticalName (the click); textBold goes to the unread textCase.
 */
@Composable
fun LargeButton(textKey: String, btnId: String, textBold: Boolean, isValid: Boolean, isLoading: Boolean, verticalName: () -> Any?) =
    UiUtils.LargeButton(textKey, btnId, textCase = textBold, enabled = isValid, loading = isLoading, onClick = verticalName)

/**
 * The filled medium button under the names the course page's enrol button passes (text, testTag, modifier,
 * isFilled, onButtonClick): UiUtils' CompactButton, which wraps its content; isFilled goes to the unread textCase.
 */
@Composable
fun MediumButton(text: String, testTag: String, modifier: androidx.compose.ui.Modifier, isFilled: Boolean,
                 enabled: Boolean = true, isLoading: Boolean = false, onButtonClick: () -> Unit) =
    UiUtils.CompactButton(text, testTag, modifier, textCase = isFilled, enabled = enabled, loading = isLoading, onClick = onButtonClick)

/**
 * UiUtils.LargeButton under the names the job application's footer (app.jobapply.ApplyFooterContent) passes:
 * btnText (the text), btnType (the unread textCase).
 */
@Composable
fun UiUtils.Companion.LargeButton(btnText: String, tag: String, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
                                  btnType: Boolean, enabled: Boolean, loading: Boolean, onClick: () -> Any?) =
    UiUtils.LargeButton(btnText, tag, modifier, textCase = btnType, enabled = enabled, loading = loading, onClick = onClick)
