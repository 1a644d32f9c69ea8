package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.auth.SwitchingAction
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse.EarlyCareerCourses
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse.ExecutiveEducationCourses
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse.PaidCourses
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse.SelfPacedFreeCourses
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse.SelfPacedPaidCourses
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse.TopCourses
import repository.AllEnrollments

/**
 * Renders one home section: a "see all" button over a horizontal row of course cards. The row's
 * contents depend on the runtime type of allCourses.
 */
@Composable
fun CourseSection(
    navController: NavController,
    allCourses: Any,
    allCoursesCTALabel: String?,
    viewAll: AllEnrollments? = null,
    sectionTitle: String?
) {

    // hiltViewModel returns the view model of the nearest ViewModelStoreOwner, so the button and
    // the cards in this row share one instance.
    val viewModel: DashboardViewModel = hiltViewModel()


    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The test tag is built from the section type. For example, TopCourses gives
        // "btnTopSeeAll", and an unmatched type gives "btnSeeAll".
        EducationalSmallButton(
            modifier = Modifier.padding(horizontal = LocalThemeColors.current.PaddingRow),
            text = allCoursesCTALabel,
            color = LocalThemeColors.current.PrimaryColor,
            testTag = "btn" + when (allCourses) {
                is EarlyCareerCourses -> "EC"
                is ExecutiveEducationCourses -> "EE"
                is TopCourses -> "Top"
                is SelfPacedPaidCourses -> "PC"
                is SelfPacedFreeCourses -> "FC"
                is PaidCourses -> "Paid"
                else -> ""
            } + "SeeAll",
            onClick = {
                viewModel.onEvent(
                    SwitchingAction(
                        allCoursesCTALabel, allCourses, viewAll, navController, sectionTitle
                    )
                )
            }
        )

        LazyRow(
            modifier = Modifier.ExtendableClickModifier(false) {

            },
            contentPadding = PaddingValues(
                start = LocalThemeColors.current.PaddingRow, end = LocalThemeColors.current.PaddingRow
            ),
            horizontalArrangement = Arrangement.spacedBy(LocalThemeColors.current.PaddingRow),
        ) {
            // There is no else branch, so any other type leaves the row empty. A null course list
            // also renders nothing, because of the ?.let.
            when (allCourses) {
                is EarlyCareerCourses -> {
                    allCourses.earlyCareerCourses?.let { it ->
                        items(it) { data ->
                            EarlyAndExecutiveCourseCard(
                                navController = navController,
                                CourseCategory.EARLYCAREERCOURSE,
                                data,
                                true,
                                allCoursesCTALabel,
                            )
                        }
                    }
                }

                is ExecutiveEducationCourses -> {
                    allCourses.executiveEducationCourses?.let {
                        items(it) { data ->
                            EarlyAndExecutiveCourseCard(
                                navController = navController,
                                CourseCategory.EXECUTIVECOURSE,
                                data,
                                true,
                                allCoursesCTALabel,
                            )
                        }
                    }
                }


                is TopCourses -> {
                    // Top courses use the same card and the same EXECUTIVECOURSE category as
                    // executive education courses.
                    allCourses.topCourses?.let {
                        items(it) { data ->
                            EarlyAndExecutiveCourseCard(
                                navController = navController,
                                CourseCategory.EXECUTIVECOURSE,
                                data,
                                true,
                                allCoursesCTALabel,
                            )
                        }
                    }
                }

                is SelfPacedPaidCourses -> {
                    allCourses.selfPacedCourses?.let {
                        items(it) { data ->
                            SelfPacedCourseCard(
                                navController = navController,
                                CourseCategory.SELFPACEDCOURSES,
                                data, true, allCoursesCTALabel,
                            )
                        }
                    }
                }

                is SelfPacedFreeCourses -> {
                    // Free self-paced courses read the same selfPacedCourses property and render
                    // the same card as the paid self-paced ones.
                    allCourses.selfPacedCourses?.let {
                        items(it) { data ->
                            SelfPacedCourseCard(
                                navController = navController,
                                CourseCategory.SELFPACEDCOURSES,
                                data, true, allCoursesCTALabel,
                            )
                        }
                    }
                }

                is PaidCourses -> {
                    allCourses.paidCourses?.let {
                        items(it) { }
                    }
                }
            }
        }
    }

}

/**
 * Fixed 280dp white card. HomeDataSource draws its content, using the view model from the nearest
 * owner.
 */
@Composable
fun EarlyAndExecutiveCourseCard(
    navController: NavController,
    courseType: CourseCategory,
    data: HomeScreenResponse.EarlyAndExecutiveEducationCourse,
    isCoursesSection: Boolean = true,
    sectionTitle: String?
) {

    val viewModel: DashboardViewModel = hiltViewModel()

    ActionButton(
        modifier = Modifier.width(280.dp),
        color = Color.White,
    ) {
        HomeDataSource(viewModel, data, sectionTitle, navController, courseType, isCoursesSection)
    }
}

/**
 * Same fixed 280dp width and white colour as EarlyAndExecutiveCourseCard. CourseCardContent3 is
 * always given isCoursesSection = true.
 */
@Composable
fun SelfPacedCourseCard(
    navController: NavController,
    courseType: CourseCategory,
    data: HomeScreenResponse.SPCourse,
    isCoursesSection: Boolean,
    sectionTitle: String?
) {

    val viewModel: DashboardViewModel = hiltViewModel()

    ActionButton(
        modifier = Modifier.width(280.dp), color = Color.White,
    ) {
        CourseCardContent3(
            viewModel,
            data = data,
            sectionTitle = sectionTitle,
            navController = navController,
            courseCategory = courseType,
            isCoursesSection = true
        )

    }
}
