/*
 * Builds the home screen's horizontal course rows and the course cards inside them. CourseSection
 * picks the list and the card type from the runtime type of the courses object, puts a see-all
 * button above the row, and hands that button's click to SwitchingAction. Early career, executive
 * education and top courses use the early/executive card; self-paced paid and free courses use the
 * self-paced card. Each card is a 280 dp white ActionButton whose content comes from
 * HomeDataSource or CourseCardContent3.
 */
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
import androidx.compose.runtime.currentComposer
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
 * allCourses is typed Any; a type not matched below gives an empty row and a button tagged
 * "btnSeeAll".
 */
@Composable
fun CourseSection(
    navController: NavController,
    allCourses: Any,
    allCoursesCTALabel: String?,
    viewAll: AllEnrollments? = null,
    sectionTitle: String?
) {

    // hiltViewModel returns the DashboardViewModel of the current ViewModelStoreOwner, so the
    // cards get the same instance when they are hosted by the same owner.
    val viewModel: DashboardViewModel = hiltViewModel()


    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The test tag joins "btn", a short code for the course type and "SeeAll"; for example,
        // TopCourses gives "btnTopSeeAll". A click builds a new SwitchingAction and runs it at
        // once.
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
                SwitchingAction(
                    viewModel, allCoursesCTALabel, allCourses, viewAll, navController, sectionTitle, 5
                ).invoke()
            }
        )

        // contentPadding and spacedBy both use the theme's PaddingRow, so the row's edges and the
        // gaps between cards share one value.
        LazyRow(
            modifier = Modifier.ExtendableClickModifier(false) {

            },
            contentPadding = PaddingValues(
                start = LocalThemeColors.current.PaddingRow, end = LocalThemeColors.current.PaddingRow
            ),
            horizontalArrangement = Arrangement.spacedBy(LocalThemeColors.current.PaddingRow),
        ) {
            // Each branch renders nothing when its list is null. Cards receive allCoursesCTALabel
            // as their sectionTitle, while this function's sectionTitle goes only to
            // SwitchingAction.
            when (allCourses) {
                is EarlyCareerCourses -> {
                    // Only this list uses CourseCategory.EC; the other early/executive lists below
                    // pass EE.
                    allCourses.earlyCareerCoursesList?.let { it ->
                        items(it) { data ->
                            EarlyAndExecutiveCourseCard(
                                navController = navController,
                                CourseCategory.EC,
                                data,
                                true,
                                allCoursesCTALabel,
                            )
                        }
                    }
                }

                is ExecutiveEducationCourses -> {
                    allCourses.executiveEducationCoursesList?.let {
                        items(it) { data ->
                            EarlyAndExecutiveCourseCard(
                                navController = navController,
                                CourseCategory.EE,
                                data,
                                true,
                                allCoursesCTALabel,
                            )
                        }
                    }
                }


                is TopCourses -> {
                    // Top courses show their paid executive education list, with the same card and
                    // the same EE category as executive education courses.
                    allCourses.paidCourses?.executiveEducationCoursesList?.let {
                        items(it) { data ->
                            EarlyAndExecutiveCourseCard(
                                navController = navController,
                                CourseCategory.EE,
                                data,
                                true,
                                allCoursesCTALabel,
                            )
                        }
                    }
                }

                is SelfPacedPaidCourses -> {
                    // Each card here, as in every other branch, gets true for isCoursesSection.
                    allCourses.paidCoursesList?.let {
                        items(it) { data ->
                            SelfPacedCourseCard(
                                navController = navController,
                                CourseCategory.SPC,
                                data, true, allCoursesCTALabel,
                            )
                        }
                    }
                }

                is SelfPacedFreeCourses -> {
                    // Free self-paced courses render the same card and category as the paid
                    // self-paced ones.
                    allCourses.freeCoursesList?.let {
                        items(it) { data ->
                            SelfPacedCourseCard(
                                navController = navController,
                                CourseCategory.SPC,
                                data, true, allCoursesCTALabel,
                            )
                        }
                    }
                }

                is PaidCourses -> {
                    allCourses.paidCoursesList?.let {
                        items(it) { }
                    }
                }
            }
        }
    }

}

/**
 * Wraps HomeDataSource in a fixed-width white button. isCoursesSection defaults to true and, like
 * the other arguments, is passed straight through along with the view model.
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
 * The self-paced card uses the same fixed 280 dp white button, with CourseCardContent3 as its
 * content and showWishlist always true.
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
        // The content built by CourseCardContent3 is invoked in place with the button's scope and
        // the current composer; a null sectionTitle becomes an empty source.
        CourseCardContent3(
            viewModel,
            course = data,
            source = sectionTitle.orEmpty(),
            navigator = navController,
            courseType = courseType,
            showWishlist = true
        )(this, currentComposer, 0)

    }
}
