/*
 * Draws one assessment card for the home feed: a two-colour strip, then an image beside a title
 * and description, then a full-width button. The click goes to a CourseSearchModelHolder built
 * from the course list, view model, assessment, navigator and source, and the card itself keeps no
 * state. Each size and gap is read from SdkUtils.getAdaptiveLayoutSpec() at its point of use, and
 * colours come from ColorPalette.
 */
package app.home

import actions.CourseSearchModelHolder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import components.UserAvatar
import app.events.SdkUtils
import app.events.getAdaptiveLayoutSpec
import app.events.getLocalThemeColors
import app.theme.ColorPalette
import v3.r_2

// ── Assessment item renderer ──────────────────────────────────────────────────

@Composable
fun ColumnScope.AssessmentCard(
    assessment: HomeScreenResponse.AssessmentData,
    courseList: List<HomeScreenResponse.CourseData>,
    viewModel: DashboardViewModel,
    navigator: r_2,
    source: String
) {
    // Stacks the strip, the image-and-text row and the button from top to bottom, all aligned to
    // the start edge.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two equal-weight dividers split the full width in half whatever the screen size.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both weights are 1f, so each divider gets 1/(1+1) of the row. On a 360 dp row that
            // is 180 dp each, and each is 3 dp thick.
            Divider(
                modifier = Modifier
                    .weight(1f),
                thickness = 3.dp,
                color = ColorPalette.colorError
            )
            // This half uses the same colour as the button's container below.
            Divider(
                modifier = Modifier
                    .weight(1f),
                thickness = 3.dp,
                color = ColorPalette.colorPrimaryContainer
            )
        }
        // Padding is set on the start, top and end only. The gap under this row comes from the
        // button's vertical padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SdkUtils.getAdaptiveLayoutSpec().defaultLimit,
                    top = SdkUtils.getAdaptiveLayoutSpec().defaultLimit,
                    end = SdkUtils.getAdaptiveLayoutSpec().defaultLimit
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The modifiers apply in order: smallSpacing of top padding, then imageSize, then the
            // background. That makes the row's image slot imageSize plus smallSpacing tall, with
            // the padding left unpainted. The chain then goes to clipToShape with corners of
            // extraSmallSpacing.
            UserAvatar(
                "Assessment",
                assessment.getAppAssessmentImage(),
                imageType = 1,
                modifier = SdkUtils.clipToShape(
                    Modifier
                        .padding(top = SdkUtils.getAdaptiveLayoutSpec().smallSpacing)
                        .size(SdkUtils.getAdaptiveLayoutSpec().imageSize)
                        .background(ColorPalette.colorImageBackground, RectangleShape),
                    RoundedCornerShape(SdkUtils.getAdaptiveLayoutSpec().extraSmallSpacing)
                )
            )
            // Sets the horizontal gap between the image and the text.
            Spacer(modifier = Modifier.width(SdkUtils.getAdaptiveLayoutSpec().horizontalSpacing))
            // Has no weight, so it is measured after the image and spacer and takes the width that
            // is left.
            Column {
                // A null title skips its Text, but the spacer below still draws. A card with only
                // a description therefore starts extraSmallSpacing lower.
                assessment.getAppTitleHead()?.let { name ->
                    Text(
                        text = name,
                        color = ColorPalette.colorTertiary,
                        fontWeight = FontWeight.Bold,
                        style = SdkUtils.getLocalThemeColors().headingStyle
                    )
                }
                Spacer(modifier = Modifier.height(SdkUtils.getAdaptiveLayoutSpec().extraSmallSpacing))
                // A null description draws nothing. If the title is also null, the column holds
                // only the spacer.
                assessment.getDescription()?.let { name ->
                    Text(
                        text = name,
                        color = ColorPalette.colorOnPrimary,
                        style = SdkUtils.getLocalThemeColors().bodyStyle
                    )
                }
            }
        }
        // The holder is passed as onClick, so it must be a no-argument function type. It is built
        // anew on each recomposition with the current arguments. The padding comes before the
        // height, so the button takes buttonHeight plus twice defaultLimit vertically. The Int
        // passed to RoundedCornerShape is a percentage: a 48 dp tall button would get corners of
        // about 1.9 dp.
        Button(
            onClick = CourseSearchModelHolder(
                courseList,
                viewModel,
                assessment,
                navigator,
                source
            ),
            modifier = Modifier
                .padding(
                    horizontal = SdkUtils.getAdaptiveLayoutSpec().defaultLimit,
                    vertical = SdkUtils.getAdaptiveLayoutSpec().defaultLimit
                )
                .height(SdkUtils.getAdaptiveLayoutSpec().buttonHeight)
                .fillMaxWidth()
                .semantics { assessmentButtonSemantics() },
            shape = RoundedCornerShape(4),
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorPalette.colorPrimaryContainer,
                contentColor = ColorPalette.colorButtonContent
            ),
            contentPadding = PaddingValues(
                start = SdkUtils.getAdaptiveLayoutSpec().mediumSpacing,
                top = SdkUtils.getAdaptiveLayoutSpec().smallSpacing,
                end = SdkUtils.getAdaptiveLayoutSpec().mediumSpacing,
                bottom = SdkUtils.getAdaptiveLayoutSpec().smallSpacing
            )
        ) {
            // The content is laid out in the button's row, inside mediumSpacing at the sides and
            // smallSpacing at the top and bottom.
            AssessmentButtonContent()
        }
    }
}
