package components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation

/*
 * The form widgets the change-password and video screens (app/screens2/AppScreens.kt) import from
 * components, written because missing (only the arguments they pass).
 */

/**
 * The app's button under the name and argument order the forms call (app/screens2/AppScreens.kt)
 * and the argument names the application's assessment step gives (app/jobapply/ProceedButtonContent2.kt):
 * its label, test tag, enabled flag and spinner; primary is app.components.PrimaryButton, a
 * non-primary one the outlined button.
 */
@Composable
fun AppButton(
    displayText: String,
    contentDescription: String,
    modifier: Modifier,
    isPrimary: Boolean,
    buttonIsEnable: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) = if (isPrimary) {
    app.components.PrimaryButton(
        text = displayText, testTag = contentDescription, modifier = modifier, enabled = buttonIsEnable,
        isLoading = isLoading, onClick = onClick,
    )
} else {
    androidx.compose.material3.OutlinedButton(onClick, modifier.testTag(contentDescription), enabled = buttonIsEnable && !isLoading) {
        Text(displayText)
    }
}

/** An outlined, labelled text field tagged for tests, with its error text shown under it while isError. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: String,
    trailingIcon: @Composable () -> Unit,
    isError: Boolean,
    errorText: String,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    testTag: String,
) {
    Column(modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.testTag(testTag),
            label = { Text(label) },
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
        )
        if (isError) Text(errorText)
    }
}

/** The show/hide button of a password field: flips the state it is given. */
@Composable
fun PasswordVisibilityToggle(visible: MutableState<Boolean>) {
    IconButton(onClick = { visible.value = !visible.value }) {
        Icon(if (visible.value) Icons.Outlined.Lock else Icons.Filled.Lock, contentDescription = null)
    }
}

/** Asks the activity for the given orientation (ActivityInfo.SCREEN_ORIENTATION_*) while composed, and puts the earlier one back after. */
@Composable
fun SetScreenOrientation(orientation: Int) {
    val activity = LocalContext.current.findActivity()
    DisposableEffect(orientation) {
        val previous = activity?.requestedOrientation
        activity?.requestedOrientation = orientation
        onDispose { if (previous != null) activity?.requestedOrientation = previous }
    }
}

private fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
