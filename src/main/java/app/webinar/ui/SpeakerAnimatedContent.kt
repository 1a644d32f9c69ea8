/*
 * Shows one speaker's name and, when present, their designation, each on a single line with an
 * ellipsis, looked up by speakerIndex in the view model's webinar details.
 */
package app.webinar.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.typography.typography

internal class SpeakerAnimatedContent(private val viewModel: WebinarDetailViewModel) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, speakerIndex: Int) {
        Column {
            // The name falls back to an empty string when details, speakers or the entry are null;
            // speakerIndex has to lie within the speakers list, or get throws.
            val speakerName =
                viewModel.uiState.value.webinarDetails?.speakers?.get(speakerIndex)?.name ?: ""
            Text(
                speakerName,
                color = ColorPalette.colorSurfaceDim,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.b6Regular12sp
            )
            // Reading through collectAsState subscribes this composable to uiState, so a change to
            // the state recomposes it.
            val speakerDesignation =
                viewModel.uiState.collectAsState().value.webinarDetails?.speakers?.get(speakerIndex)?.designation
            // The 2dp spacer and second line are emitted only for a non-null designation, so
            // speakers without one take up a single line.
            if (speakerDesignation != null) {
                Spacer(Modifier.height(2.dp))
                Text(
                    speakerDesignation!!,
                    color = ColorPalette.h4Web24sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.b6Regular12sp
                )
            }
        }
    }
}
