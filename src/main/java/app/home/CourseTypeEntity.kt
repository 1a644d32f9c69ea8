package app.home

/** A course type of the see-all filter (SeeAllUIState.courseTypes), by its name ("Early Career Courses" ...). */
data class CourseTypeEntity(val name: String)
