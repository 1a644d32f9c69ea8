/*
 * Draws the applied-jobs tile of the home screen: a two-colour bar on top, then a centred column
 * holding the applied-job count in a tinted badge, a caption from string resources and a
 * StatusButton wired to NavigationActions with the given NavController. Sizes come from
 * getAdaptiveLayoutSpec() and text styles from getLocalThemeColors().
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.components.StatusButton
import app.theme.getAdaptiveLayoutSpec
import app.theme.getLocalThemeColors
import app.theme.ColorPalette
import app.ui.NavigationActions
import app.util.getString
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.R

@Composable
fun ColumnScope.JobCardContent(
    jobs: DynamicMobileHomeResponse.Jobs,
    navController: NavController
) {
    Column {
        // Two-tone accent bar across the top of the card
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Both dividers take weight(1f), so each gets exactly half of the row's width, and the
            // 3.dp thickness sets the bar's height.
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                thickness = 3.dp,
                color = ColorPalette.colorError
            )
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                thickness = 3.dp,
                color = ColorPalette.colorTertiary
            )
        }

        // fillMaxSize with SpaceBetween spreads any spare height over the gaps between all
        // children, spacers included, instead of leaving it below the button.
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(
                    top = getAdaptiveLayoutSpec().LocalSpaceToBottom,
                    bottom = getAdaptiveLayoutSpec().horizontalMediumSpace
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The count is shown with toString(), so 12 applied jobs reads "12". Clip comes before
            // background so the tint follows the rounded shape, and the Int given to
            // RoundedCornerShape is a percentage, giving 4% corners.
            Text(
                text = jobs.totalAppliedJobs.toString(),
                modifier = Modifier
                    .clip(RoundedCornerShape(4))
                    .background(color = ColorPalette.colorErrorContainer)
                    .padding(
                        horizontal = getAdaptiveLayoutSpec().horizontalSpaceCourseviewer,
                        vertical = getAdaptiveLayoutSpec().startSpaceLarge
                    ),
                color = ColorPalette.colorError,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = getLocalThemeColors().badgeText.copy(
                    fontWeight = FontWeight.SemiBold
                )
            )

            Spacer(
                Modifier.height(getAdaptiveLayoutSpec().startSpaceLarge)
            )

            // The caption is read through getString and kept to one line, ending in an ellipsis
            // when the width is too small.
            Text(
                text = getString(R.string.home_jobs_applied_label),
                modifier = Modifier,
                color = ColorPalette.colorSurfaceDim,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = getLocalThemeColors().labelText.copy(
                    fontWeight = FontWeight.SemiBold
                )
            )

            Spacer(
                Modifier.height(getAdaptiveLayoutSpec().spaceBetweenSmall)
            )

            // The arguments are positional: the label text, then three flags whose meaning is
            // defined by StatusButton, and last the click action built from the NavController.
            StatusButton(
                getString(R.string.home_jobs_view_applied),
                true,
                false,
                false,
                NavigationActions(navController, 25)
            )
        }
    }
}
