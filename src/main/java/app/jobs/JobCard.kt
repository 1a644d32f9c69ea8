/*
 * Renders the body of one job listing as a vertical stack: a split accent bar, a header with logo,
 * title, company and an optional action button, a details row with location, experience and
 * salary, a horizontal item row and a footer with posted and closing text. Each text field shows
 * fallbackText when the job's value is blank, or null for nullable fields. The scrapedJob flag
 * decides two things: whether the header shows an action button and which closing label the footer
 * shows. Clicks are not handled here; context, the job and both callbacks are passed on to
 * JobClickAction.
 */
package app.jobs

import android.content.Context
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import app.actions.JobClickAction
import app.counselling.ui.RemoteImage
import app.lists.JobRowContent
import app.modifiers.ButtonSemantics
import app.theme.appTypography
import app.theme.dimens
import app.theme.ColorPalette
import app.ui2.TooltipUi

/**
 * Content of a single job card: a two-colour top bar, the company logo with title and company,
 * an action button for non-scraped jobs, location / experience / salary details, a horizontal
 * list for the job and a footer with the posted text and the closing state.
 *
 * @param fallbackText Placeholder text used for missing or blank job fields.
 * @param onJobAction Handed to the action button's click handler.
 * @param onScrapedAction Handed to the action button's click handler.
 */
internal class JobCard(
    private val job: LearnerJobResponse.Item,
    private val fallbackText: String,
    private val context: Context,
    private val onJobAction: (LearnerJobResponse.Item) -> Unit,
    private val onScrapedAction: (LearnerJobResponse.Item) -> Unit
) : @Composable (ColumnScope.() -> Unit) {

    /**
     * Emits the whole card inside a single Column, so the sections below appear top to bottom in
     * the order they are written. Moving a block changes where it sits on the card.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column {
            Row(Modifier.fillMaxWidth()) {
                // Both dividers have weight 1f, so the bar splits the width equally: the left half
                // is primaryAccent and the right half is secondaryAccent.
                HorizontalDivider(Modifier.weight(1f), thickness = 3.dp, color = ColorPalette.primaryAccent)
                HorizontalDivider(Modifier.weight(1f), thickness = 3.dp, color = ColorPalette.secondaryAccent)
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = dimens().small, start = dimens().large, end = dimens().large),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The relative logo path is prefixed with the static host. If companyLogo or its
                // url is null, logoUrl stays null and that null is passed to RemoteImage together
                // with the job title and an initialsCount of 3.
                val logoUrl = job.companyLogo?.url?.let { "https://static.example/$it" }
                RemoteImage(
                    job.jobTitle,
                    logoUrl,
                    contentScale = ContentScale.Fit,
                    initialsCount = 3,
                    modifier = Modifier
                        .padding(top = dimens().small)
                        .size(dimens().logoSize)
                        .clip(RoundedCornerShape(dimens().extraSmall))
                )
                Spacer(Modifier.width(dimens().itemGap))
                // With weight(1f), the title and company column takes whatever width is left
                // between the logo and the action button area, so long text gets truncated instead
                // of pushing the button off the card.
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimens().small),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val title = job.jobTitle
                        // isBlank also matches whitespace-only titles, so a title of "   " is
                        // shown as fallbackText.
                        val displayTitle = if (title.isBlank()) fallbackText else title
                        // weight(1f, fill = false) lets the title shrink and ellipsize to leave
                        // room for the badge, but a short title does not stretch to fill the row.
                        Text(
                            text = displayTitle,
                            modifier = Modifier.weight(1f, fill = false),
                            color = ColorPalette.textPrimary,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = appTypography().titleStyle
                        )
                        // The badge and the spacer before it are added only when
                        // ViewHelpers.isNewJob returns true for this job.
                        if (ViewHelpers.isNewJob(job)) {
                            Spacer(Modifier.width(dimens().extraSmall))
                            // clip runs before background, so the rectangular background is drawn
                            // inside the rounded clip. RoundedCornerShape(16) takes its radius as
                            // a percentage of the badge size.
                            Text(
                                text = stringResource(R.string.jobs_new_badge),
                                modifier = Modifier
                                    .clip(RoundedCornerShape(16))
                                    .background(ColorPalette.badgeBackground, RectangleShape)
                                    .padding(horizontal = dimens().small),
                                color = ColorPalette.badgeText,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = appTypography().captionStyle
                            )
                        }
                    }
                    Spacer(Modifier.height(2.dp))
                    val rawCompany = job.companyName
                    val company = if (rawCompany.isBlank()) fallbackText else rawCompany
                    Text(
                        text = company,
                        modifier = Modifier,
                        color = ColorPalette.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = appTypography().subtitleStyle
                    )
                }
                Spacer(Modifier.width(dimens().itemGap))
                Row(
                    Modifier.wrapContentSize(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Scraped jobs get no action button
                    if (job.scrapedJob != 1) {
                        // This button is emitted for any scrapedJob value other than 1. The click
                        // handler is a JobClickAction built from the context, both callbacks, the
                        // job and 16. remember keeps one ButtonSemantics instance across
                        // recompositions of this slot.
                        IconButton(
                            onClick = JobClickAction(context, onJobAction, job, onScrapedAction, 16),
                            modifier = Modifier
                                .wrapContentSize()
                                .size(dimens().iconSize)
                                .semantics(properties = remember { ButtonSemantics(15) }),
                            content = JobActionIcon(job)
                        )
                    }
                }
            }
            Spacer(Modifier.height(dimens().medium))
            // spacedBy(medium) puts equal gaps between the three groups. The location group has
            // weight 1f, so it takes the width left over after the experience and salary items.
            Row(
                Modifier.padding(horizontal = dimens().large),
                horizontalArrangement = Arrangement.spacedBy(dimens().medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null locations value and a blank one both become fallbackText. The same
                    // string is also used as the location icon's contentDescription.
                    val displayLocation =
                        job.locations?.let { if (it.isBlank()) fallbackText else it } ?: fallbackText
                    Icon(
                        painter = painterResource(R.drawable.ic_location),
                        contentDescription = displayLocation,
                        modifier = Modifier.size(dimens().iconSize),
                        tint = ColorPalette.iconTint
                    )
                    Spacer(Modifier.width(2.dp))
                    // The tooltip receives a label and a tooltip body, each built from the job and
                    // fallbackText, so both show the same fallback when the location is missing.
                    TooltipUi.Tooltip(
                        Modifier,
                        LocationLabel(job, fallbackText),
                        LocationTooltip(job, fallbackText)
                    )
                }
                val displayExperience = job.experience
                // Experience falls back to fallbackText when it is null or blank. The explicit
                // null check comes first so that isBlank is only called on a non-null string.
                ViewHelpers.JobInfoItem(
                    R.drawable.ic_experience,
                    if (displayExperience != null && !displayExperience.isBlank()) displayExperience else fallbackText
                )
                val displaySalary = job.salary
                // Salary follows the same rule as experience: null or blank shows fallbackText.
                ViewHelpers.JobInfoItem(
                    R.drawable.ic_salary,
                    if (displaySalary != null && !displaySalary.isBlank()) displaySalary else fallbackText
                )
            }
            Spacer(Modifier.height(dimens().medium))
            // The horizontal list's items come from JobRowContent(job, 2). The list is padded and
            // spaced with the same large dimension as the card's side padding, so it lines up with
            // the rows above.
            LazyRow(
                contentPadding = PaddingValues(horizontal = dimens().large),
                horizontalArrangement = Arrangement.spacedBy(dimens().large),
                content = JobRowContent(job, 2)
            )
            Spacer(Modifier.height(dimens().medium))
            Row(
                Modifier.padding(horizontal = dimens().large),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The posted text is built by ViewHelpers from the context and the job. A blank
                // result shows fallbackText.
                val postedRaw = ViewHelpers.postedText(context, job)
                val displayPosted = if (postedRaw.isBlank()) fallbackText else postedRaw
                Text(
                    text = displayPosted,
                    color = ColorPalette.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography().captionStyle
                )
                // This thin divider has a fixed height and horizontal padding on each side, so it
                // separates the posted text from the closing label.
                VerticalDivider(
                    Modifier
                        .height(dimens().large)
                        .padding(horizontal = dimens().large)
                )
                val deadline = job.closureDate
                // isClosed is true only when closureDate is non-null and DateUtils.isPastDate
                // returns true for it. A null date makes the let yield null, and null == true is
                // false, so the job is not treated as closed.
                val isClosed = deadline?.let(DateUtils::isPastDate) == true
                // The branches are checked in order. A past closure date wins even for scraped
                // jobs: a scraped job with an expired date shows the closed label. A scraped job
                // with a null or future date shows the no-date label. Every other job shows the
                // apply-by label.
                val displayClosure = when {
                    isClosed -> stringResource(R.string.jobs_closed)
                    job.scrapedJob == 1 -> stringResource(R.string.jobs_closure_no_date)
                    else -> stringResource(R.string.jobs_apply_by)
                }
                // Only the closed state is coloured secondaryAccent, which matches the right half
                // of the top bar. Every other label uses textSecondary.
                Text(
                    text = displayClosure,
                    color = if (isClosed) ColorPalette.secondaryAccent else ColorPalette.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography().captionStyle
                )
            }
            // This trailing spacer adds bottom padding below the footer, matching the medium gaps
            // between the sections above.
            Spacer(Modifier.height(dimens().medium))
        }
    }
}
