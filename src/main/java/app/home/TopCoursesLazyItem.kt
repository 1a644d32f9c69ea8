/*
 * Renders the top-courses CourseSection as a lazy-list item, but only when TopCourses holds at
 * least one non-empty list. Content checks the free course list first, then the paid, early-career
 * and executive-education lists under paidCourses. The first non-empty list leads to the same
 * CourseSection call, with the whole TopCourses object, the section name as the see-all label, and
 * the business vertical from the view model's UI state as the title. If every list is null or
 * empty, nothing is emitted.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import app.enrollment.HomeItemData
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import v3.r_2

class TopCoursesLazyItem(
    private val topCourses: HomeScreenResponse.TopCourses,
    private val navController: r_2,
    private val state: HomeItemData,
    private val viewModel: DashboardViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content(this) }

    @Composable
    fun Content(scope: LazyItemScope) {
        // This local shadows the state property and holds only the section name, which every
        // branch passes as allCoursesCTALabel.
        val state = this@TopCoursesLazyItem.state.sectionName
        // Example: freeCoursesList = [] falls through to the paid checks, while a single free
        // course renders the section whatever the paid lists hold.
        if (topCourses.freeCourses
                ?.freeCoursesList != null && !topCourses.freeCourses?.freeCoursesList!!
                .isEmpty()
        ) {
            // collectAsState subscribes this composition to uiStateFlow, so a later change to
            // businessVertical recomposes the item with the new title.
            CourseSection(
                navController = navController,
                allCourses = topCourses,
                allCoursesCTALabel = state,
                sectionTitle = viewModel.uiStateFlow.collectAsState().value.businessVertical
            )
        } else {
            // Example: if paidCourses is null, the safe calls make this check and the two nested
            // checks all true, so with no free courses the code reaches the early return.
            if (topCourses.paidCourses
                    ?.paidCoursesList == null || topCourses.paidCourses?.paidCoursesList!!
                    .isEmpty()
            ) {
                if (topCourses.paidCourses
                        ?.earlyCareerCoursesList == null || topCourses.paidCourses?.earlyCareerCoursesList!!
                        .isEmpty()
                ) {
                    if (topCourses.paidCourses
                            ?.executiveEducationCoursesList == null || topCourses.paidCourses?.executiveEducationCoursesList!!
                            .isEmpty()
                    ) {
                        // Returning here emits no content for this item.
                        return
                    } else {
                        CourseSection(
                            navController = navController,
                            allCourses = topCourses,
                            allCoursesCTALabel = state,
                            sectionTitle = viewModel.uiStateFlow.collectAsState().value.businessVertical
                        )
                    }

                } else {
                    CourseSection(
                        navController = navController,
                        allCourses = topCourses,
                        allCoursesCTALabel = state,
                        sectionTitle = viewModel.uiStateFlow.collectAsState().value.businessVertical
                    )
                }

            } else {
                CourseSection(
                    navController = navController,
                    allCourses = topCourses,
                    allCoursesCTALabel = state,
                    sectionTitle = viewModel.uiStateFlow.collectAsState().value.businessVertical
                )
            }

        }
    }
}
