package app.home

class TrackCourseClick(
    private val viewModel: CourseSearchViewModel,
    private val source: String?,
    private val analytics: TrackCourseClickedEvent,
    private val courseType: String?
) {
    operator fun invoke() {
        val analyticsEvents = viewModel.analyticsWrapper
        val screenNameString = source.toString()
        val str2 = source.toString()
        val event = analytics
        // A null source is sent as the text "null" in both slots. The partner is "DorreRen" for
        // DorreRen courses, otherwise the institution, then partners joined with ", ", then empty.
        // EC maps to "Platform" and EE to "Executive Education".
        analyticsEvents.trackCourseCardIconClicked(
            screenNameString,
            str2,
            if (event.course.courseType == "DorreRen") "DorreRen" else (event.course.institution ?: (event.course.recruitmentPartners?.joinToString { it.toString() }) ?: ""),
            event.course.title.toString(),
            event.course.dorreRenCourseID.toString(),
            event.course.fees.toString(),
            event.course.expectedSalary.toString(),
            event.course.numberOfLessons.toString(),
            event.course.duration.toString(),
            event.section,
            if (courseType == "EC") "Platform" else if (courseType == "EE") "Executive Education" else "",
            event.course.category?.joinToString { it.toString() }.toString(),
            event.course.courseType.toString()
        )
    }
}
