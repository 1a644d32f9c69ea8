/*
 * Builds the animated content for one speaker of an UpcomingWebinarModel. The index passed in by
 * AnimatedContent picks the speaker, and that speaker's name and designation are drawn as two
 * single-line texts, each cut off with an ellipsis when too long.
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
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import theme.LocalAppTypography
import theme.SpeakerDesignationColor
import theme.SpeakerNameColor

// Animated content showing the name and designation of the speaker at the given index
fun speakerContent(webinar: UpcomingWebinarModel): @Composable AnimatedContentScope.(Int) -> Unit =
    { index ->
        Column {
            // A null speakers list or speaker gives an empty name, but an index past the list's
            // end makes get throw, so callers must keep the index in range.
            val name = webinar.speakers?.get(index)?.name ?: ""
            Text(
                text = name,
                color = SpeakerNameColor,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.bodyText
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The designation is read again by index, with the same null and range rules as the
            // name.
            Text(
                text = webinar.speakers?.get(index)?.designation ?: "",
                color = SpeakerDesignationColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.bodyText
            )
        }
    }
