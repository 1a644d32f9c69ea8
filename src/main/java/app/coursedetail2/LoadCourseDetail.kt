/*
 * A UI action that carries only the slug of the course to load.
 */
package app.coursedetail2

import app.counselling.ui.WindowUtils as UiAction

data class LoadCourseDetail(
    val slug: String
) : UiAction()
