/*
 * Renders one speaker as two single-line texts, the name above the designation, each cut with an
 * ellipsis when too long. The speaker is looked up by index in the webinar's speaker list on every
 * composition, so a new index passed to invoke switches the speaker shown.
 */
package app.webinar.ui

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.typography.TypographyTokens
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel

// Content of the speaker AnimatedContent: name and designation of the speaker at the given index.
class BaseRowData(private val webinar: UpcomingWebinarModel) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, speakerIndex: Int) {
        Column {
            // A null speaker list, speaker or name yields an empty string, so the row still lays
            // out with blank text.
            val name = webinar.speakers?.get(speakerIndex)?.name ?: ""
            Text(
                text = name,
                color = ColorPalette.textPrimary,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyTokens.localTypography.current.b7Regular10sp
            )
            Spacer(Modifier.height(2.dp))
            // Same fallback as the name; the designation differs only in its secondary color and
            // normal weight.
            val designation = webinar.speakers?.get(speakerIndex)?.designation ?: ""
            Text(
                text = designation,
                color = ColorPalette.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyTokens.localTypography.current.b7Regular10sp
            )
        }
    }
}
