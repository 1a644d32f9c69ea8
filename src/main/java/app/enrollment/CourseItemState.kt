package app.enrollment

/**
 * One choice of the lead form's lists (marks, qualification, work experience, city): the text shown
 * and the value sent.
 */
data class CourseItemState(val name: String, val value: String)
