package app.counselling.ui

import androidx.compose.foundation.layout.heightIn

/**
 * Base of the main screen's events (SearchTextChanged, SetJobTypeSelected, CompleteWebinar ...),
 * handled by app.mainscreen.WebinarViewModel.handleEvent, which names it MainEvent.
 */
abstract class OutlinedTextFieldHolder {
    /** Holds the members the code calls as OutlinedTextFieldHolder.name (the webinar tab's pages). */
    companion object {
        /**
         * The outlined field app.webview.ThemedLambda restarts (no other file holds it): it keeps its own text, hands
         * each change to [onValueChange], and is [minHeight] to [maxHeight] tall in the colours given.
         */
        @JvmStatic
        @JvmName("OutlinedTextField")
        @androidx.compose.runtime.Composable
        fun OutlinedTextField(enabled: Boolean, onValueChange: app.sequences.UiEventLambda, minHeight: androidx.compose.ui.unit.Dp,
                              maxHeight: androidx.compose.ui.unit.Dp, backgroundColor: androidx.compose.ui.graphics.Color,
                              labelColor: androidx.compose.ui.graphics.Color, textColor: androidx.compose.ui.graphics.Color,
                              borderColor: androidx.compose.ui.graphics.Color, cornerRadius: androidx.compose.ui.unit.Dp) {
            val text = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
            val shape = androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius)
            androidx.compose.material3.OutlinedTextField(text.value, { text.value = it; onValueChange(it) },
                androidx.compose.ui.Modifier.heightIn(minHeight, maxHeight), enabled, shape = shape,
                colors = androidx.compose.material3.OutlinedTextFieldDefaults.colors(focusedTextColor = textColor, unfocusedTextColor = textColor,
                    focusedContainerColor = backgroundColor, unfocusedContainerColor = backgroundColor, focusedBorderColor = borderColor,
                    unfocusedBorderColor = borderColor, focusedLabelColor = labelColor, unfocusedLabelColor = labelColor))
        }
    }
}
