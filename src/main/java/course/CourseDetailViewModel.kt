package course

// The graph's name (ProviderFactory id 18) for the course-detail view model of the same twelve arguments.
typealias CourseDetailViewModel = app.coursedetail2.CourseDetailViewModel2
