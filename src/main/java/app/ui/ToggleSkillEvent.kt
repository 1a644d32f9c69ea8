/*
 * Composable that shows a single label in the palette's text color. Modes 0 and 1 show the
 * activate-account string with Material 3 Text, and any other mode shows the existing-account
 * login string with Material Text.
 */
package app.ui

import app.R
import android.content.Context
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.ColorPalette

internal class ToggleSkillEvent(
    private val context: Context,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        // Negative or larger mode values all fall to the else branch.
        when (mode) {
            0, 1 -> Text(
                text = context.getString(R.string.activate_account),
                color = ColorPalette.textColor,
            )

            else -> MaterialText(
                text = context.getString(R.string.login_with_existing_account),
                color = ColorPalette.textColor,
            )
        }
    }
}
