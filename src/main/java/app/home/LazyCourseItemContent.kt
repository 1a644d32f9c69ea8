/*
 * Renders the card for one position in a lazy list of courses, with a variant number fixed at
 * construction that picks both the card composable and its category. Variant 0 checks each item's
 * runtime subtype, while every other variant casts the item straight to the type its card expects.
 * Every card receives the navigation controller, the flag false and the query turned into text,
 * where a null query becomes the string "null".
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

// Renders one lazy-list course item; variant picks the card kind and category.
private class LazyCourseItemContent(
    private val courses: List<HomeScreenResponse.CourseType>,
    private val handler: NavController,
    private val query: String?,
    private val variant: Int,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The variant is the same for every index, so only variant 0 can render a list that mixes
        // both course subtypes.
        when (variant) {
            0 -> {
                val type = courses[index]
                if (type is HomeScreenResponse.EarlyAndExecutiveEducationCourse) {
                    val course = type
                    // Only an exact, case-sensitive match on "Early Career Courses" gives EC, and
                    // any other text, including an empty string, falls to EE.
                    val category = if (course.courseType == "Early Career Courses") CourseCategory.EC else CourseCategory.EE
                    EarlyAndExecutiveCourseCard(handler, category, course, false, query.toString())
                } else if (type is HomeScreenResponse.SPCourse) {
                    // An item of neither subtype makes this branch render nothing, so that list
                    // position stays empty.
                    SelfPacedCourseCard(handler, CourseCategory.SPC, type, false, query.toString())
                }
            }
            1 -> {
                // The cast throws ClassCastException if the item is an SPCourse, and an index
                // beyond the list throws IndexOutOfBoundsException.
                EarlyAndExecutiveCourseCard(handler, CourseCategory.EE, courses[index] as HomeScreenResponse.EarlyAndExecutiveEducationCourse, false, query.toString())
            }
            2 -> {
                EarlyAndExecutiveCourseCard(handler, CourseCategory.EE, courses[index] as HomeScreenResponse.EarlyAndExecutiveEducationCourse, false, query.toString())
            }
            3 -> {
                SelfPacedCourseCard(handler, CourseCategory.SPC, courses[index] as HomeScreenResponse.SPCourse, false, query.toString())
            }
            4 -> {
                // Variant 4 and the fallback branch use FC, while variants 3, 5 and 6 use SPC with
                // the same self-paced card.
                SelfPacedCourseCard(handler, CourseCategory.FC, courses[index] as HomeScreenResponse.SPCourse, false, query.toString())
            }
            5 -> {
                SelfPacedCourseCard(handler, CourseCategory.SPC, courses[index] as HomeScreenResponse.SPCourse, false, query.toString())
            }
            6 -> {
                SelfPacedCourseCard(handler, CourseCategory.SPC, courses[index] as HomeScreenResponse.SPCourse, false, query.toString())
            }
            7 -> {
                // Variants 7 and 9 use EC, while 1, 2, 8 and 10 use EE on the same card.
                EarlyAndExecutiveCourseCard(handler, CourseCategory.EC, courses[index] as HomeScreenResponse.EarlyAndExecutiveEducationCourse, false, query.toString())
            }
            8 -> {
                EarlyAndExecutiveCourseCard(handler, CourseCategory.EE, courses[index] as HomeScreenResponse.EarlyAndExecutiveEducationCourse, false, query.toString())
            }
            9 -> {
                EarlyAndExecutiveCourseCard(handler, CourseCategory.EC, courses[index] as HomeScreenResponse.EarlyAndExecutiveEducationCourse, false, query.toString())
            }
            10 -> {
                EarlyAndExecutiveCourseCard(handler, CourseCategory.EE, courses[index] as HomeScreenResponse.EarlyAndExecutiveEducationCourse, false, query.toString())
            }
            else -> {
                // Any variant below 0 or above 10 lands here, for example 11 or -1.
                SelfPacedCourseCard(handler, CourseCategory.FC, courses[index] as HomeScreenResponse.SPCourse, false, query.toString())
            }
        }
    }
}
