package app.components

import androidx.compose.runtime.Composable

/** The recordings' Play button (HomeComposables' RecordingRow): the app's PrimaryButton. */
@Composable
fun TimesButton(text: String, testTag: String, isSmall: Boolean = false, onClick: () -> Unit) {
    PrimaryButton(text = text, testTag = testTag, onClick = onClick)
}
