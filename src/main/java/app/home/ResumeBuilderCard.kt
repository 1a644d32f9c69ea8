/*
 * Builds the resume-builder tile of the home screen: a two-colour bar, then a row with an avatar
 * beside the optional title and a list of detail labels, then a full-width button. The labels come
 * from splitting appDetails on commas. Clicks go to a HomeActionCallback that receives the
 * NavController, the data list, the analytics tracker and the resume-builder item. The button's
 * accessibility properties come from a remembered HomeSemantics.
 */
package app.home

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.common.UserAvatar
import app.theme.getAdaptiveLayoutSpec
import app.theme.getLocalThemeColors
import app.theme.ColorPalette
import app.ui.HomeActionCallback
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

@Composable
fun ColumnScope.ResumeBuilderCard(
    resumeBuilder: HomeScreenResponse.ResumeBuilder,
    navController: NavController,
    data: List<*>?,
    handleTrackAnalyticSectionClickSafe: AnalyticsTracker
) {
    Column {
        // Two-tone accent bar across the top of the card
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each half of the accent bar has weight(1f), so the two colours split the row's width
            // evenly.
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

        // Start and end use the same cardHorizontalSpace, so the content is inset equally on both
        // sides, while top and bottom use different spec values.
        Column(
            modifier = Modifier
                .padding(
                    start = getAdaptiveLayoutSpec().cardHorizontalSpace,
                    top = getAdaptiveLayoutSpec().horizontalMediumSpace,
                    end = getAdaptiveLayoutSpec().cardHorizontalSpace,
                    bottom = getAdaptiveLayoutSpec().startSpaceLarge
                )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The avatar gets a size from iconStatSpecMedium and a surface-variant background
                // behind whatever UserAvatar draws from appImage and the initials text.
                UserAvatar(
                    initials = "Resume Builder",
                    image = resumeBuilder.appImage,
                    initialsCount = 2,
                    backgroundBoxModifier = Modifier
                        .size(getAdaptiveLayoutSpec().iconStatSpecMedium)
                        .background(color = ColorPalette.colorSurfaceVariant)
                )
                Spacer(
                    modifier = Modifier.width(
                        getAdaptiveLayoutSpec().horizontalMediumSpace
                    )
                )
                // weight(1f) gives this text column all the width left after the avatar and its
                // spacer.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // When appTitle is null, both the title and its trailing spacer are skipped,
                    // so the first detail label moves up to the top of the column.
                    resumeBuilder.appTitle?.let { appTitle ->
                        Text(
                            text = appTitle,
                            color = ColorPalette.colorBlack,
                            fontWeight = FontWeight.SemiBold,
                            style = getLocalThemeColors().labelText
                        )
                        Spacer(
                            modifier = Modifier.height(
                                getAdaptiveLayoutSpec().startSpaceStart
                            )
                        )
                    }

                    // Each comma-separated part is trimmed and shown as its own label followed by
                    // a spacer, so "CV, Cover letter" yields "CV" and "Cover letter". An empty
                    // string still produces one empty label, and a null appDetails produces none.
                    resumeBuilder.appDetails?.let { appDetails ->
                        appDetails.split(",").forEach { detail ->
                            SectionLabel(detail.trim())
                            Spacer(
                                modifier = Modifier.height(
                                    getAdaptiveLayoutSpec().startSpaceStart
                                )
                            )
                        }
                    }
                }
            }

            Spacer(
                Modifier.height(getAdaptiveLayoutSpec().horizontalMediumSpace)
            )

            // The callback object is created anew on each recomposition with the current
            // arguments. Remember keeps one HomeSemantics instance across recompositions, and the
            // button's inner content comes from ResumeBuilderButtonContent.
            Button(
                onClick = HomeActionCallback(
                    navController,
                    data,
                    handleTrackAnalyticSectionClickSafe,
                    resumeBuilder,
                    13
                ),
                modifier = Modifier
                    .height(getAdaptiveLayoutSpec().smallStatButtonSpec)
                    .fillMaxWidth()
                    .semantics(properties = remember { HomeSemantics(24) } as SemanticsPropertyReceiver.() -> Unit),
                shape = RoundedCornerShape(4),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ColorPalette.colorTertiary,
                    contentColor = ColorPalette.colorOnTertiary
                ),
                contentPadding = PaddingValues(
                    horizontal = getAdaptiveLayoutSpec().horizontalMediumSpace,
                    vertical = getAdaptiveLayoutSpec().extralowerVerticalSpace
                ),
                content = ResumeBuilderButtonContent
            )
        }
    }
}
