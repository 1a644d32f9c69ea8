package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.widgets.CrashReportBuilder
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

// The names the home course sections (HomeCourses.kt) call, joined to what the tree holds.

/** A course section's "See all" header: the blogs section's header (`CrashReportBuilder.SectionHeader`). */
@Composable
fun EducationalSmallButton(modifier: Modifier, text: String?, color: Color, testTag: String, onClick: () -> Unit) =
    CrashReportBuilder.SectionHeader(modifier, text, testTag, 0.dp, onClick)

/** The course sections' theme values: row padding (the theme's medium margin) and the primary colour. */
object LocalThemeColors {
    val current = CourseSectionTheme

    object CourseSectionTheme {
        val PaddingRow: Dp @Composable get() = app.theme.AppTheme.dimensions.mediumMargin
        val PrimaryColor: Color get() = app.theme.PrimaryColor
    }
}

/** The course row's click modifier; [enabled] false leaves the row unclickable. */
fun Modifier.ExtendableClickModifier(enabled: Boolean, onClick: () -> Unit): Modifier =
    clickable(enabled = enabled, onClick = onClick)

/** A course card's frame: a card of [color] around [content]. */
@Composable
fun ActionButton(modifier: Modifier, color: Color, content: @Composable ColumnScope.() -> Unit) =
    Card(modifier = modifier, colors = CardDefaults.cardColors(containerColor = color), content = content)

/** An early-career or executive course card's body: `CourseCardContent2` (the tag is the business vertical). */
@Composable
fun ColumnScope.HomeDataSource(
    viewModel: DashboardViewModel,
    course: HomeScreenResponse.EarlyAndExecutiveEducationCourse,
    tag: String?,
    navController: NavController,
    courseType: CourseCategory,
    showActions: Boolean,
) = CourseCardContent2(viewModel, course, tag.orEmpty(), navController, courseType, showActions).invoke(this)
