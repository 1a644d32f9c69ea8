package app.coursedetail2

import app.base.UiAction

/**
 * As a data class, two instances are equal exactly when their slugs match.
 */
data class LoadCourseDetail(
    val slug: String
) : UiAction()
