package course

/** The graph's name for the self-paced course detail's view model. */
typealias SuccessStoriesViewModel = app.coursedetail2.CourseDetailViewModel
