package jobs

/** The graph's name for id 43 (gateway, enrolment source, use case, user and jobs repositories), joined to app.jobs.CareerProViewModel, which takes the same. */
typealias CareerProEnrolmentViewModel = app.jobs.CareerProViewModel
