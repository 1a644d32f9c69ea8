/*
 * Renders one work-experience entry as card content: a two-tone rule across the top, a row with an
 * icon beside the designation, company and date range, and an action button for entries not taken
 * from profile data. The constructor values are fixed for the instance. Invoke is a composable
 * operator, so the card calls an instance like a function inside its ColumnScope. Index,
 * experience, view model and navController reach the button only through the ExperienceActionTask
 * that serves as its click handler.
 */
package app.jobapply

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import app.support.AppHelpers.Companion.reformatDateDefault
import app.jobs.ExperienceActionTask
import app.events.SdkUtils
import app.events.getAdaptiveLayoutSpec
import app.events.getLocalThemeColors
import app.theme.ColorPalette
import com.dorreren.usermanagement.R

/**
 * Index is the entry's position in the experience list. It is used only to build the button's
 * click action, so it must match the entry's position in the view model's list.
 */
class ExperienceItem(
    private val index: Int,
    val experience: ExperienceModel,
    val viewModel: ExperienceEditViewModel,
    val navController: NavController
) {

    // Card content for one experience entry
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Stacks the rule, the detail row and the optional button top to bottom, all aligned to
        // the start edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both dividers take weight(1f), so they split the row's width evenly. The top
                // edge is therefore half primary-container colour and half tertiary, 3dp thick.
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    thickness = 3.dp,
                    color = ColorPalette.colorPrimaryContainer,
                )
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    thickness = 3.dp,
                    color = ColorPalette.colorTertiary,
                )
            }

            // The adaptive spacing is used both as this row's padding on every side and as the gap
            // after the icon, so the two scale together.
            Row(
                modifier = Modifier.padding(SdkUtils.getAdaptiveLayoutSpec().spacing),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription makes accessibility services treat the icon as
                // decorative; the text beside it carries the meaning.
                Image(
                    painter = painterResource(id = R.drawable.ic_experience_row),
                    contentDescription = null,
                    modifier = Modifier.size(SdkUtils.getAdaptiveLayoutSpec().iconSize),
                )
                Spacer(
                    modifier = Modifier.width(
                        SdkUtils.getAdaptiveLayoutSpec().spacing,
                    )
                )

                // Weight(1f) gives the text column all the width left after the icon and spacer.
                // Long designations or company names then wrap inside the row instead of pushing
                // the row wider.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = experience.designation,
                        color = ColorPalette.colorOnPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = SdkUtils.getLocalThemeColors().titleStyle,
                    )

                    Text(
                        text = experience.company,
                        color = ColorPalette.colorOnPrimary,
                        style = SdkUtils.getLocalThemeColors().subtitleStyle,
                    )

                    // Each end of the range is reformatted from the pattern yyyy-MM-dd to MMMM
                    // yyyy, and the two are joined with " - ". With the standard pattern letters,
                    // fromYear 2019-03-01 and toYear 2021-07-31 read as "March 2019 - July 2021".
                    Text(
                        text = "${
                            reformatDateDefault(
                                date = experience.fromYear,
                                oldFormat = "yyyy-MM-dd",
                                newFormat = "MMMM yyyy",
                            )
                        } - ${
                            reformatDateDefault(
                                date = experience.toYear,
                                oldFormat = "yyyy-MM-dd",
                                newFormat = "MMMM yyyy",
                            )
                        }",
                        color = ColorPalette.colorOutline,
                        style = SdkUtils.getLocalThemeColors().captionStyle,
                    )
                }
            }

            // Entries taken from the profile data get no action button
            if (!experience.isProfileData) {
                // The ExperienceActionTask instance itself is the onClick, so it must be callable
                // with no arguments. A new one is built on each recomposition with the current
                // index and experience, and remember keeps the same semantics lambda across
                // recompositions.
                IconButton(
                    onClick = ExperienceActionTask(
                        index,
                        experience,
                        viewModel,
                        navController,
                    ),
                    modifier = Modifier.semantics(
                        mergeDescendants = false,
                        properties = remember { app.jobs.TestTagLambda(7) } as SemanticsPropertyReceiver.() -> Unit
                    ),
                    content = ExperienceComposables.iconContent,
                )
            }
        }
    }
}
