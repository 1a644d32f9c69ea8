/*
 * Lays out one course card inside a ConstraintLayout scope supplied by the caller: a banner image
 * with a status tag, a provider label beside a wishlist button, the title, and a footer line.
 * Constraint references are reset and recreated on each composition, and every element is placed
 * relative to the banner, the label or the title. The tag text, the label and the footer are all
 * derived from fields of the course model, with the course type "BrightPath" handled specially in
 * each. Tapping the wishlist button passes the course, showDetails and onAction to toggleWishlist
 * on the supplied view model.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.CourseSearchModel
import components.HeaderText
import indicators.StatusIndicator
import palette.ColorPalette
import theme.appDimensions
import theme.appTypography

@Composable
fun CourseCardContent(
    stateHolder: MutableState<Unit>,
    courseCardState: ConstraintLayoutScope,
    onClick: () -> Unit,
    course: CourseSearchModel,
    showCategories: Boolean,
    onAction: (Boolean) -> Unit,
    navigator: CourseSearchViewModel,
    showDetails: Boolean,
) {

    stateHolder.value = Unit
    // Clears the references created on the previous composition, so createRefs below starts again
    // from the first reference rather than adding more on every recomposition.
    courseCardState.reset()

    with(courseCardState) {

        // rowScope is the banner box, textScope the label, divScope the wishlist button,
        // groupScope the title and spanScope the footer.
        val (rowScope, textScope, groupScope, divScope, spanScope) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(rowScope) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .fillMaxWidth(0.4f)
                .aspectRatio(1.5f)
        ) {

            // The same placeholder drawable shows while loading and after a failed load, so a
            // missing or broken bannerImg still fills the box.
            AsyncImage(
                model = course.bannerImg,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(4.dp)),
                placeholder = painterResource(R.drawable.ic_course_placeholder),
                error = painterResource(R.drawable.ic_course_placeholder),
                contentScale = ContentScale.Crop
            )

            // The status tag sits over the banner's bottom-left corner because it is aligned
            // inside the same Box.
            Row(
                modifier = Modifier
                    .background(ColorPalette.colorStatusTag, RoundedCornerShape(4.dp))
                    .padding(
                        horizontal = appDimensions().medium,
                        vertical = appDimensions().extraSmall
                    )
                    .align(Alignment.BottomStart),
                verticalAlignment = Alignment.CenterVertically
            ) {
                StatusIndicator(Modifier.size(1.dp)) { course.courseStatus }

                Spacer(Modifier.padding(start = appDimensions().small))

                // For example, a non-BrightPath course with admissionsClosed true and status "To
                // Be Announced" shows to_be_announced, while a BrightPath course shows
                // course_opens_on_application whatever its status.
                val stateText = when {
                    course.courseType == "BrightPath" -> R.string.course_opens_on_application
                    // Compared with == true because admissionsClosed is nullable; null or false
                    // falls to the last branch, so a course with admissionsClosed null and status
                    // "Admission Closed" still shows application_closed.
                    course.admissionsClosed == true -> when (course.courseStatus) {
                        "To Be Announced" -> R.string.to_be_announced
                        "Admission_Closed",
                        "Admission Closed" -> R.string.admission_closed

                        else -> R.string.application_closed
                    }

                    else -> R.string.application_closed
                }

                Text(
                    stringResource(stateText),
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography().labelSmall
                )
            }
        }

        // Institution first, then the recruitment partners, each only when present
        val label = when {
            // A BrightPath course always shows the certification label and ignores institution and
            // partners. Elvis only skips nulls, so an empty institution string gives an empty
            // label even when partners are present.
            course.courseType == "BrightPath" -> stringResource(R.string.course_category_ts_certification)
            else -> course.institution
                ?: course.recruitmentPartner?.joinToString(", ")
                ?: course.recruitmentPartners?.joinToString { it.title.orEmpty() }
                ?: ""
        }

        Text(
            label,
            modifier = Modifier.constrainAs(textScope) {
                // The width spans from the card start to the wishlist button, so a long label
                // ellipsizes before the icon instead of running under it.
                top.linkTo(rowScope.bottom)
                start.linkTo(parent.start)
                end.linkTo(divScope.start)
                width = Dimension.fillToConstraints
            },
            color = ColorPalette.colorOnPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTypography().bodySmall
        )

        IconButton(
            onClick = { navigator.toggleWishlist(course, showDetails, onAction) },
            modifier = Modifier
                .constrainAs(divScope) {
                    // Linking top and bottom to the label centres the button vertically on the
                    // label row.
                    top.linkTo(textScope.top)
                    bottom.linkTo(textScope.bottom)
                    end.linkTo(parent.end)
                }
                .size(appDimensions().extraLarge)
                .semantics { role = Role.Button }
        ) {
            WishlistIcon(course)
        }

        // A null title draws nothing in this slot.
        course.title?.let { title ->
            Text(
                title,
                modifier = Modifier.constrainAs(groupScope) {
                    top.linkTo(textScope.bottom)
                    start.linkTo(rowScope.start)
                },
                color = ColorPalette.colorTitleText,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                minLines = 3,
                style = appTypography().titleSmall
            )
        }

        if (showCategories) {

            val categories = course.category

            // Null and empty lists both skip the footer, so no empty header is drawn.
            if (!(categories == null || categories.isEmpty())) {

                Box(
                    modifier = Modifier.constrainAs(spanScope) {
                        top.linkTo(groupScope.bottom)
                        start.linkTo(rowScope.start)
                    }
                ) {
                    // Titles are joined with the default ", " separator, and a null title adds an
                    // empty entry; for example, titles A and null give "A, ".
                    HeaderText(
                        categories.joinToString { it.title.orEmpty() }
                    )
                }
            }

        } else {

            // For example, "Online Courses" becomes "Online" and "BrightPath" becomes "Self
            // Paced", and other values pass through unchanged. Every occurrence of " Courses" is
            // removed, not only a trailing one.
            val typeLabel = course.courseType
                ?.replace(" Courses", "")
                ?.replace("BrightPath", "Self Paced")

            if (typeLabel != null) {

                Box(
                    modifier = Modifier.constrainAs(spanScope) {
                        top.linkTo(groupScope.bottom)
                        start.linkTo(rowScope.start)
                    }
                ) {
                    HeaderText(typeLabel)
                }
            }
        }
    }
}
