/*
 * Draws one entry of an untyped list as the card or chip its variant selects. The entry is cast to
 * that variant's model type. Variants 0 to 3 hand the entry to shared cards: archive webinars,
 * early or executive courses, and self-paced courses. Variant 4 builds a success story tile here,
 * with a picture, an icon over it and a title. Any other variant draws an education level chip.
 * Taps on the tile and the chip go through ClickAction, which also gets the NavController.
 */
package app.webinar.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.actions.ClickAction
import app.webinar.ui.ArchiveWebinarCardContent as ArchiveWebinarCard
import app.components.SelectableChip
import app.home.EarlyAndExecutiveCourseCard as CourseCard
import app.home.CourseCategory
import app.home.SelfPacedCourseCard
import androidx.navigation.NavController
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.appDimensions
import app.util.StringUtils
import coil.compose.AsyncImage
import com.dorreren.usermanagement.data.model.ArchiveWebinarModel
import com.dorreren.usermanagement.data.model.SuccessStoryModel
import com.dorreren.usermanagement.data.model.request.EducationModel
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import com.dorreren.usermanagement.R

/**
 * Content casts items[i] with no check. A list whose element type does not fit the variant throws
 * ClassCastException, and i must lie within items.
 */
internal class LazyRowItemContent(
    private val items: List<Any?>,
    private val onItemClick: NavController,
    private val variant: Int,
) {
    @Composable
    fun Content(i: Int) {
        when (variant) {
            0 -> {
                val model = items[i] as ArchiveWebinarModel
                ArchiveWebinarCard(onItemClick, model)
            }
            1 -> {
                val course = items[i] as HomeScreenResponse.EarlyAndExecutiveEducationCourse
                // The category depends on an exact string match. A courseType of "Early Career
                // Courses" gives EC, and any other value, null included, gives EE.
                val category = if (course.courseType == "Early Career Courses") CourseCategory.EC else CourseCategory.EE
                CourseCard(onItemClick, category, course, false, "Webinar Recommendation")
            }
            2 -> {
                val course = items[i] as HomeScreenResponse.EarlyAndExecutiveEducationCourse
                // Variant 2 always uses EC, whatever courseType holds.
                CourseCard(onItemClick, CourseCategory.EC, course, false, "Assessment Report Recommendation")
            }
            3 -> {
                val course = items[i] as HomeScreenResponse.SPCourse
                SelfPacedCourseCard(onItemClick, CourseCategory.SPC, course, false, "Assessment Report Recommendation")
            }
            4 -> {
                val model = items[i] as SuccessStoryModel
                // The whole 280dp column is one click target. A tap builds ClickAction from code
                // 7, the story model and the nav controller.
                Column(
                    modifier = Modifier
                        .width(280.dp)
                        .clickable(onClick = ClickAction(7, model, onItemClick)),
                ) {
                    Box {
                        // Fills the width at a 2:1 ratio, so a 280dp-wide tile gets a picture
                        // 140dp tall, cropped to fit. The placeholder shows while loading and
                        // again if loading fails.
                        AsyncImage(
                            model = model.imageUrl,
                            contentDescription = model.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(2f)
                                .clip(RoundedCornerShape(8.dp)),
                            placeholder = painterResource(R.drawable.placeholder_icon),
                            error = painterResource(R.drawable.placeholder_icon),
                            contentScale = ContentScale.Crop,
                        )
                        // Drawn after the picture in the same Box, so the 24dp icon sits centred
                        // on top of it.
                        Image(
                            imageVector = ImageVector.vectorResource(2131231062),
                            contentDescription = "Play",
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.Center),
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // A null title is drawn as an empty string, so the Text still takes its place
                    // below the spacer.
                    Text(
                        text = model.title ?: "",
                        color = AppColors.TitleText,
                        fontWeight = FontWeight.SemiBold,
                        style = AppTheme.typography.cardTitle,
                    )
                }
            }
            else -> {
                val model = items[i] as EducationModel
                // Only a level with display text gets a chip. When toDisplayText returns null,
                // this item draws nothing.
                val level = StringUtils.toDisplayText(model.level)
                if (level != null) {
                    SelectableChip(
                        level,
                        mutableStateOf(false).value,
                        shape = RoundedCornerShape(appDimensions().cornerRadius),
                        backgroundColor = AppColors.ChipBackground,
                        selectedBackgroundColor = AppColors.ChipSelectedBackground,
                        textColor = AppColors.ChipText,
                        selectedTextColor = AppColors.ChipSelectedText,
                        borderColor = AppColors.ChipBorder,
                        selectedBorderColor = AppColors.ChipSelectedBorder,
                        onClick = ClickAction(9, onItemClick, model),
                    )
                }
            }
        }
    }
}
