package app.jobs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme.ColorPalette
import app.typography.TypographyTokens
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

/**
 * Renders the location text inside each job row.
 * Falls back to [fallbackText] when the item's locations are missing or blank.
 */
class LocationTextComposable(
    private val item: LearnerJobResponse.Item,
    private val fallbackText: String,
) {
    /**
     * Shows a single line; longer location text is cut with an ellipsis.
     */
    @Composable
    operator fun invoke(modifier: Modifier) {
        // Null, empty or whitespace-only locations (for example "  ") show fallbackText instead.
        val locationText = item.locations?.takeIf { it.isNotBlank() } ?: fallbackText
        Text(
            text = locationText,
            modifier = modifier,
            color = ColorPalette.colorOnPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TypographyTokens.defaultTextShape.current.b7Regular10sp,
        )
    }
}
