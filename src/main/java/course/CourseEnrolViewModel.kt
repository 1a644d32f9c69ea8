package course

/**
 * The graph's name for id 23 (thirteen arguments with CourseUseCase and EnrolmentUseCase), joined to
 * the enrol form's view model app.coursedetail2.AddressViewModel, which takes the same thirteen.
 */
typealias CourseEnrolViewModel = app.coursedetail2.AddressViewModel
