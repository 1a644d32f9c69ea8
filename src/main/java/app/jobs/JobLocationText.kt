/*
 * Shows a job's location as one line of text, using defaultLocation when locations is null, empty
 * or whitespace only, so a value of two spaces displays defaultLocation.
 */
package app.jobs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.coursedetail.TextComponent
import app.theme.ColorPalette
import app.typography.TypographyTokens
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

class JobLocationText(val item: LearnerJobResponse.Item, val defaultLocation: String) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // Missing or blank locations fall back to the default text
        val loc = item.locations.let { if (it.isNullOrBlank()) defaultLocation else it }
        // softWrap false with maxLines 1 keeps several locations on one line, cut off with an
        // ellipsis where the modifier's width ends.
        TextComponent.Text(
            text = loc, modifier = modifier,
            color = ColorPalette.colorOnPrimary,
            style = TypographyTokens.defaultTextShape.current.b7Regular10sp,
            overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1
        )
    }

}
