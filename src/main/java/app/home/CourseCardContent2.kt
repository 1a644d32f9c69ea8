/*
 * Draws one course as a tappable card. It shows a two-colour strip, a banner with a wishlist
 * toggle and an admission badge, then the provider, the title, the categories, a fees row with a
 * duration or salary cell, and a centred application-deadline line. The card keeps no state of its
 * own and reads every value from course each time it composes. Taps on the card and on the
 * wishlist button go to the DashboardViewModel held in onAction. The admission badge and the
 * deadline line both branch on admissionsClosed and on the two spellings of the closed
 * courseStatus, so any change to that logic must be made in both places.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import colors.ColorPalette
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import components.StatusDot
import app.support.AppHelpers.Companion.formatRelativeDays as formatApplicationDeadline
import format.formatAmount
import theme.appTypography
import theme.dimens
import com.dorreren.usermanagement.R

/**
 * Card body for one course, drawn by invoke in a ColumnScope (HomeDataSource). Which fields show in the bottom bar depends on courseType:
 * EE shows duration, EC shows expected salary.
 */
class CourseCardContent2(
    val onAction: DashboardViewModel,
    val course: HomeScreenResponse.EarlyAndExecutiveEducationCourse,
    val tag: String,
    val navigator: NavController,
    val courseType: CourseCategory,
    val showActions: Boolean
) {

    /**
     * The outer Column's clickable covers the whole card, so any tap that the wishlist IconButton
     * does not consume goes to onCourseClicked, along with the course, tag, navigator and
     * courseType.
     */
    @Composable
    fun invoke(scope: ColumnScope) {
        // Local copies of course and tag are captured by the card's click lambda and passed to
        // onCourseClicked.
        val e = course
        val f = tag
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onAction.onCourseClicked(e, f, navigator, courseType) }
        ) {
            // two-colour strip across the top of the card
            Row(modifier = Modifier.fillMaxWidth()) {
                // Both dividers take weight 1f, so the 3dp strip splits evenly: the primary colour
                // fills the left half and the secondary colour the right half.
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    thickness = 3.dp,
                    color = ColorPalette.colorPrimary
                )
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    thickness = 3.dp,
                    color = ColorPalette.colorSecondary
                )
            }
            // Image, wishlist button and admission status badge
            Box(modifier = Modifier.fillMaxWidth()) {
                // The banner loads from bannerImg. The same placeholder drawable shows while the
                // image loads and when loading fails, so the image area is still drawn. Crop fills
                // the width and trims any overflow.
                AsyncImage(
                    model = course.bannerImg,
                    contentDescription = "Course image",
                    modifier = Modifier.fillMaxWidth().padding(2.dp),
                    placeholder = painterResource(R.drawable.placeholder_icon),
                    error = painterResource(R.drawable.placeholder_icon),
                    contentScale = ContentScale.Crop
                )
                // Sits at the top end of the banner. When the course is not wishlisted, the button
                // gets a half-transparent tertiary circle and extra inner padding. When it is
                // wishlisted, the background is transparent and the padding is zero. Both read
                // isWishListed.value at composition. The click passes showActions along with the
                // course.
                IconButton(
                    onClick = { onAction.onWishlistClicked(course, showActions) },
                    modifier = Modifier
                        .padding(dimens().spacingMedium)
                        .size(dimens().iconButtonSize)
                        .background(
                            if (course.isWishListed.value) Color.Transparent
                            else ColorPalette.colorTertiary.copy(alpha = 0.5f),
                            CircleShape
                        )
                        .padding(if (course.isWishListed.value) 0.dp else dimens().spacingXXSmall)
                        .align(Alignment.TopEnd)
                        .testTag("btnWishlist")
                        .semantics { role = Role.Button }
                ) {
                    // Shows a filled heart when wishlisted and an outline otherwise. The null
                    // contentDescription leaves the Button role set above as the only semantics
                    // for this icon.
                    Icon(
                        imageVector = if (course.isWishListed.value) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                        contentDescription = null
                    )
                }
                // Pinned to the bottom end of the banner. Only the left corners are rounded, so
                // the black badge sits against the right edge.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(bottom = dimens().spacingSmall)
                        .clip(RoundedCornerShape(topStart = 3.dp, bottomStart = 3.dp))
                        .background(Color.Black)
                        .padding(horizontal = dimens().spacingXSmall, vertical = dimens().spacingXXSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The lambda is true unless admissionsClosed is exactly true, so null and
                    // false both count as open.
                    StatusDot(Modifier.size(2.dp)) { course.admissionsClosed != true }
                    Spacer(modifier = Modifier.padding(start = 6.dp))
                    // courseStatus is read only when admissionsClosed is true. "To Be Announced"
                    // and both closed spellings get their own labels. Any other status, including
                    // null, falls back to the open label: for example, admissionsClosed = true
                    // with courseStatus "Upcoming" shows the open text.
                    val status = if (course.admissionsClosed == true) {
                        when (course.courseStatus) {
                            "To Be Announced" -> stringResource(R.string.course_card_to_be_announced)
                            "Admission_Closed", "Admission Closed" -> stringResource(R.string.course_card_admission_closed)
                            else -> stringResource(R.string.course_card_admission_open)
                        }
                    } else {
                        // When admissionsClosed is false or null, the badge always reads open,
                        // whatever courseStatus holds.
                        stringResource(R.string.course_card_admission_open)
                    }
                    Text(
                        text = status,
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        style = appTypography.label
                    )
                }
            }

            // This block holds every text element of the card below the banner.
            Column(
                modifier = Modifier.padding(
                    horizontal = dimens().spacingMedium,
                    vertical = dimens().spacingSmall
                )
            ) {
                // recruitment partners for EC courses, the institution otherwise
                val provider = if (courseType == CourseCategory.EC) {
                    // EC cards join partner titles with the default ", " separator. A null title
                    // adds an empty segment, so partners A, null, B give "A, , B". A null list
                    // gives "".
                    course.recruitmentPartners?.joinToString { it.title.orEmpty() } ?: ""
                } else {
                    // Every non-EC type shows the institution title, or "" when the institution or
                    // its title is null.
                    course.institution?.title ?: ""
                }
                // The provider is kept to one ellipsized line, so a long partner list never pushes
                // the title down.
                Text(
                    text = provider,
                    color = ColorPalette.colorOnSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography.body
                )
                Spacer(modifier = Modifier.height(dimens().spacingXSmall))
                // Setting minLines and maxLines both to 2 makes every title take two lines, so the
                // blocks below start at the same height on every card.
                Text(
                    text = course.title ?: "",
                    color = ColorPalette.colorOnSurface,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = appTypography.title
                )
                Spacer(modifier = Modifier.height(dimens().spacingXSmall))
                // An empty categories list gives "" on a white background. The padding still takes
                // its space, so the card keeps the same height.
                Text(
                    text = course.categories.joinToString { it.title.orEmpty() },
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(
                            if (course.categories.isNotEmpty()) ColorPalette.colorPrimaryContainer
                            else Color.White
                        )
                        .padding(5.dp),
                    color = ColorPalette.colorOnPrimaryContainer,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography.body
                )
                // This large gap separates the descriptive text from the bottom bar.
                Spacer(modifier = Modifier.height(dimens().spacingLarge))
                // bottom bar: fees, and duration or expected salary
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The fees cell is drawn for every courseType.
                    Row {
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_course_fees),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp).align(Alignment.Bottom)
                        )
                        Column(modifier = Modifier.padding(start = dimens().spacingXXSmall)) {
                            Text(
                                text = stringResource(R.string.course_card_fees),
                                color = ColorPalette.colorOutline,
                                style = appTypography.label
                            )
                            Spacer(modifier = Modifier.height(2.dp))
                            Row {
                                // fees goes through toInt() before the check. A positive amount
                                // gets the rupee symbol plus formatAmount of its digits. Zero or a
                                // negative amount shows the free label. Null fees leaves this
                                // value null, so the Text shows "---".
                                val fees = course.fees?.toInt()?.let { amount ->
                                    if (amount > 0) {
                                        stringResource(R.string.rupee_symbol) + formatAmount(amount.toString())
                                    } else {
                                        stringResource(R.string.course_card_free)
                                    }
                                }
                                Text(
                                    text = fees ?: "---",
                                    color = ColorPalette.colorOnSurface,
                                    fontWeight = FontWeight.SemiBold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = appTypography.body
                                )
                            }
                        }
                    }
                    // Only EE cards get the duration cell. A courseType that is neither EE nor EC
                    // shows the fees cell alone.
                    if (courseType == CourseCategory.EE) {
                        Row {
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_course_duration),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp).align(Alignment.Bottom)
                            )
                            Column(modifier = Modifier.padding(start = dimens().spacingXXSmall)) {
                                Text(
                                    text = stringResource(R.string.course_card_duration),
                                    color = ColorPalette.colorOutline,
                                    style = appTypography.label
                                )
                                Spacer(modifier = Modifier.height(2.dp))
                                // duration and durationPeriod are joined with a space: duration 6
                                // with durationPeriod "Months" gives "6 Months". A null duration
                                // shows "---".
                                Text(
                                    text = course.duration?.let { "$it ${course.durationPeriod}" } ?: "---",
                                    color = ColorPalette.colorOnSurface,
                                    fontWeight = FontWeight.SemiBold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = appTypography.body
                                )
                            }
                        }
                    }
                    // Only EC cards get the expected-salary cell.
                    if (courseType == CourseCategory.EC) {
                        Row {
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_course_salary),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp).align(Alignment.Bottom)
                            )
                            Column(modifier = Modifier.padding(start = dimens().spacingXXSmall)) {
                                Text(
                                    text = stringResource(R.string.course_card_expected_salary),
                                    color = ColorPalette.colorOutline,
                                    style = appTypography.label
                                )
                                Spacer(modifier = Modifier.height(2.dp))
                                // expectedSalary goes through formatAmount, then " PA" is added. A
                                // null salary shows "---".
                                Text(
                                    text = course.expectedSalary?.let { formatAmount(it) + " PA" } ?: "---",
                                    color = ColorPalette.colorOnSurface,
                                    fontWeight = FontWeight.SemiBold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = appTypography.body
                                )
                            }
                        }
                    }
                }
                // This divider separates the fees row from the deadline line below it.
                HorizontalDivider(modifier = Modifier.padding(vertical = dimens().spacingXSmall))
                // application deadline line
                var prefix = ""
                // prefix and deadline are vars that the builder changes below. The prefix logic
                // reads the helper's own output for deadline, and only the second span may then
                // overwrite it, so the two spans must stay in this order.
                var deadline = formatApplicationDeadline(course.applicationDeadLineDate)
                val deadlineText = buildAnnotatedString {
                    withStyle(SpanStyle(color = ColorPalette.colorOnPrimaryContainer)) {
                        // When admissions are closed, only the two closed spellings set the prefix
                        // "Application ". Any other status leaves the prefix empty.
                        if (course.admissionsClosed == true) {
                            if (course.courseStatus == "Admission_Closed" || course.courseStatus == "Admission Closed") {
                                prefix = "Application "
                            }
                        } else {
                            // When admissions are open, the helper outputs "-", "Today" and
                            // "Closed" take "Application Closing " with no "in". Any other output
                            // X reads "Application Closing in X".
                            prefix = if (deadline == "-" || deadline == "Today" || deadline == "Closed") {
                                "Application Closing "
                            } else {
                                "Application Closing in "
                            }
                        }
                        append(prefix)
                    }
                    // The deadline part is drawn bold in the surface colour, after the prefix
                    // span.
                    withStyle(SpanStyle(color = ColorPalette.colorOnSurface, fontWeight = FontWeight.Bold)) {
                        // Traces: closed with "Admission Closed" gives "Application Closed".
                        // Closed with any other status gives "Coming Soon". Open with helper
                        // output "Closed" or "-" gives "Application Closing Soon". Open with
                        // "Today" gives "Application Closing Today".
                        if (course.admissionsClosed == true) {
                            deadline = if (course.courseStatus != "Admission_Closed" && course.courseStatus != "Admission Closed") {
                                "Coming Soon"
                            } else {
                                "Closed"
                            }
                        } else if (deadline == "Closed" || deadline == "-") {
                            // While admissions are open, a helper result of "Closed" or "-" is
                            // shown as "Soon".
                            deadline = "Soon"
                        }
                        append(deadline)
                    }
                }
                // The two spans sit on one centred line, and any overflow is ellipsized.
                Text(
                    text = deadlineText,
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography.body
                )
            }
        }
    }
}
