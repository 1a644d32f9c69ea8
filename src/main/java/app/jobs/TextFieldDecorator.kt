/*
 * Decorates a text field as an outlined box with no label and no error state. The border has the
 * same color whether focused or not, and there is zero vertical padding. An instance is called
 * with the inner text field, as a decoration box lambda would be, and variant picks which
 * placeholder is shown.
 */
package app.jobs

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

internal class TextFieldDecorator(
    private val textFieldState: InteractionSource,
    private val variant: Int
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Variant 0 uses PrimaryPlaceholder. Every other value, negative ones included, falls to
        // SecondaryPlaceholder, and the two branches are otherwise identical.
        when (variant) {
            0 -> {
                // The positional arguments are value, inner field, enabled, single line, visual
                // transformation and interaction source. The interaction source supplies the focus
                // state that selects between focused and unfocused colors, and here both are
                // colorBorder.
                OutlinedTextFieldDefaults.DecorationBox(
                    "",
                    innerTextField,
                    true,
                    true,
                    VisualTransformation.None,
                    textFieldState,
                    isError = false,
                    label = null,
                    placeholder = PrimaryPlaceholder.content,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = ColorPalette.colorBorder,
                        unfocusedBorderColor = ColorPalette.colorBorder
                    ),
                    contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(top = 0.dp, bottom = 0.dp)
                )
            }
            else -> {
                OutlinedTextFieldDefaults.DecorationBox(
                    "",
                    innerTextField,
                    true,
                    true,
                    VisualTransformation.None,
                    textFieldState,
                    isError = false,
                    label = null,
                    placeholder = SecondaryPlaceholder.content,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = ColorPalette.colorBorder,
                        unfocusedBorderColor = ColorPalette.colorBorder
                    ),
                    contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(top = 0.dp, bottom = 0.dp)
                )
            }
        }
    }
}
