package app.navigation.screens

/** A course: "course-details?courseType=...&slug=...&queryParams=...". */
object CourseDetailScreen : Screen("course-details")
