package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.PrimaryButton

/** The primary button under the name (and argument order) the question sheet calls. */
@Composable
fun createHandler(text: String, testTag: String, modifier: Modifier, fillMaxWidth: Boolean, enabled: Boolean, onClick: () -> Unit) =
    PrimaryButton(text, testTag, modifier, enabled = enabled, fillMaxWidth = fillMaxWidth, onClick = onClick)
