/*
 * Renders one instructor per pager page: it reads the view model's UI state, takes the instructor
 * at the page index and renders that instructor only when present.
 */
package app.coursedetail2

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

class InstructorPageContent(private val pagerViewModel: CourseDetailViewModel) :
    Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, page:Int, composer:Composer, changed:Int) {
        val state = Z.d_2.q(pagerViewModel.uiStateFlow, composer, 8)
        val data       = (state.value as SPCCourseDetailUIState).courseDetails
        // Null course details or a null instructor list leave this page empty.
        val instructor = data?.instructors?.get(page)

        instructor?.let { app.resume.landing.render(composer) { showInstructor(it) } }
    }

}
