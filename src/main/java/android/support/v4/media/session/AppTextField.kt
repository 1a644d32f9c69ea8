/*
 * Wraps Material 3's OutlinedTextField in one composable with defaults for the app's forms. The
 * value and the change callback pass straight through. The label, the error line and the test tag
 * are worked out before the call.
 */
package android.support.v4.media.session

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The app's outlined text field (R8 placed it under this package as `a`): an optional label and
 * placeholder, the error message under the field while [isError], tagged [testTag] for tests; a
 * required field's label ends in *.
 */
@Composable
fun a(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    errorMessage: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    testTag: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isRequired: Boolean = false,
) {
    // The label slot exists only when label is non-null, and it gains a trailing * when isRequired
    // is true, so "City" becomes "City*". supportingText appears only when isError is true and
    // errorMessage is non-empty, so an error with the default empty message gets error styling but
    // no text. The maxLines default is 1 for singleLine and Int.MAX_VALUE otherwise. The modifier
    // always gets testTag, even the empty default.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.testTag(testTag),
        label = label?.let { { Text(if (isRequired) "$it*" else it) } },
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        supportingText = if (isError && errorMessage.isNotEmpty()) ({ Text(errorMessage) }) else null,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
    )
}
