/*
 * Renders a single job listing as a card body inside a Compose column. The card has a two-part
 * accent strip, a row with the company logo beside the job title and company name, and a footer
 * with the posted time and a status label. Each text field shows fallbackText when the job's value
 * is blank. The status is decided by the closure date first and then by the scrapedJob flag.
 * Spacing and text styles are read from SdkUtils on every composition, and the posted time is
 * formatted using the Context passed in.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.common.LogoImage
import app.events.SdkUtils
import app.events.getAdaptiveLayoutSpec
import app.events.getTypography
import app.jobs.formatCreatedAt
import app.jobs.isPostedWithin24Hours
import app.jobs.JobScreens
import app.theme.ColorPalette
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import com.dorreren.usermanagement.R

/**
 * Holds the job to show, the text used whenever a job field comes out blank, and the Context
 * needed to format the posted time; all three are read only inside invoke.
 */
class JobCardContent2(
    val job: LearnerJobResponse.Item,
    val fallbackText: String,
    val context: Context
) {

    /**
     * Draws one job card from top to bottom: the colour strip, then logo with title and company,
     * then posted time with status.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // The outer Column stacks the strip, header row, footer row and spacers vertically; it has
        // no modifier, so its width follows whatever the caller's column gives it.
        Column {
            // Two-coloured strip across the top of the card
            Row(modifier = Modifier.fillMaxWidth()) {
                // Each half has weight 1f, so the row is split evenly: on a 300dp wide card each
                // line is 150dp long and 3dp thick.
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    thickness = 3.dp,
                    color = ColorPalette.colorAccent
                )
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    thickness = 3.dp,
                    color = ColorPalette.colorError
                )
            }

            // Logo + title + company
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = SdkUtils.getAdaptiveLayoutSpec().xSmall,
                        start = SdkUtils.getAdaptiveLayoutSpec().medium,
                        end = SdkUtils.getAdaptiveLayoutSpec().medium
                    )
            ) {
                // The logo path becomes a full URL only when companyLogo and its url are both
                // non-null; otherwise imageUrl is null and LogoImage has only the job title as
                // name. Modifiers apply in order, so background is painted before clip and fills
                // the square box, and the rounded clip affects only what is drawn after it.
                LogoImage(
                    name = job.jobTitle,
                    imageUrl = job.companyLogo?.url?.let {
                        "https://static.example/$it"
                    },
                    maxLines = 3,
                    modifier = Modifier
                        .padding(top = SdkUtils.getAdaptiveLayoutSpec().xSmall)
                        .size(SdkUtils.getAdaptiveLayoutSpec().logoSize)
                        .background(ColorPalette.colorSurfaceVariant)
                        .clip(RoundedCornerShape(SdkUtils.getAdaptiveLayoutSpec().xxSmall))
                )

                // Fixed gap between the logo and the text column.
                Spacer(modifier = Modifier.width(SdkUtils.getAdaptiveLayoutSpec().xLarge))

                // Weight 1f makes the text column take all the width left after the logo and
                // spacer, which lets the title and company name ellipsize instead of widening the
                // row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // Title + badge
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = SdkUtils.getAdaptiveLayoutSpec().xSmall),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A blank title (empty or whitespace only) shows fallbackText. weight(1f,
                        // fill = false) lets the title shrink and ellipsize when a badge follows,
                        // but keeps a short title at its natural width, so the badge sits right
                        // after the text rather than at the row's end.
                        Text(
                            text = if (job.jobTitle.isBlank()) fallbackText else job.jobTitle,
                            modifier = Modifier.weight(1f, fill = false),
                            color = ColorPalette.colorOnSecondary,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = SdkUtils.getTypography().titleStyle
                        )

                        // The spacer and badge are added together and only for a job posted
                        // within the last 24 hours.
                        // Without the badge the title row holds the title alone.
                        if (isPostedWithin24Hours(job)) {
                            Spacer(
                                modifier = Modifier.width(
                                    SdkUtils.getAdaptiveLayoutSpec().xxSmall
                                )
                            )
                            // clip comes before background, so the primary colour fill gets 16dp
                            // rounded corners; padding after background widens the pill around the
                            // badge text.
                            Text(
                                text = stringResource(R.string.job_card_new_badge),
                                modifier = Modifier
                                    .clip(RoundedCornerShape(16.dp))
                                    .background(ColorPalette.colorPrimary)
                                    .padding(horizontal = SdkUtils.getAdaptiveLayoutSpec().xSmall),
                                color = ColorPalette.colorOnPrimary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = SdkUtils.getTypography().captionStyle
                            )
                        }
                    }

                    // Small fixed gap between the title row and the company name.
                    Spacer(modifier = Modifier.height(2.dp))

                    // Company name
                    Text(
                        text = job.companyName.takeIf { !it.isBlank() } ?: fallbackText,
                        modifier = Modifier,
                        color = ColorPalette.colorOnSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = SdkUtils.getTypography().subtitleStyle
                    )
                }
            }

            // Gap between the header row and the footer row, using the layout spec's small size.
            Spacer(modifier = Modifier.height(SdkUtils.getAdaptiveLayoutSpec().small))

            // Posted time + status
            Row(
                modifier = Modifier.padding(horizontal = SdkUtils.getAdaptiveLayoutSpec().medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The posted time (the job's createdAt, or one worked out from jobcreatedAt). A
                // blank result shows fallbackText below.
                val location = formatCreatedAt(context, job)

                // Shows the formatted posted time, or fallbackText when formatCreatedAt returns a
                // blank string.
                Text(
                    text = location.takeIf { !it.isBlank() } ?: fallbackText,
                    color = ColorPalette.colorSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = SdkUtils.getTypography().captionStyle
                )
                // Separates the posted time from the status; its height is the medium spacing, and
                // the same medium amount is added as horizontal padding on each side.
                VerticalDivider(
                    modifier = Modifier
                        .height(SdkUtils.getAdaptiveLayoutSpec().medium)
                        .padding(horizontal = SdkUtils.getAdaptiveLayoutSpec().medium)
                )

                // Copied into a local val so that the null check in the when below can smart-cast
                // it before it is passed to isDateInPast.
                val closureDate = job.closureDate
                // Branches are checked in order. A job whose closureDate is in the past shows the
                // closed label even when scrapedJob is 1. A null or future closure date falls
                // through to the scrapedJob check, and any other scrapedJob value, such as 0,
                // gives the hiring label.
                val statusText = when {
                    closureDate != null && JobScreens.isDateInPast(closureDate) -> stringResource(R.string.job_card_status_closed)
                    job.scrapedJob == 1 -> stringResource(R.string.job_card_status_external)
                    else -> stringResource(R.string.job_card_status_hiring)
                }

                // The colour repeats the closed test from statusText: only a non-null closureDate
                // in the past draws the label in the error colour, while the external and hiring
                // labels both use the secondary colour.
                Text(
                    text = statusText,
                    color = if (job.closureDate?.let { JobScreens.isDateInPast(it) } == true)
                        ColorPalette.colorError
                    else
                        ColorPalette.colorSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = SdkUtils.getTypography().captionStyle
                )
            }

            // Bottom gap after the footer row, the same size as the gap above it.
            Spacer(modifier = Modifier.height(SdkUtils.getAdaptiveLayoutSpec().small))
        }
    }
}
