package jobs

/** The graph's name for id 1 (CareerProEnrolmentSource, gateway, use case, jobs repository, user
 * repository, analytics), joined to app.jobs.JobsFilterViewModel, which takes the same. */
typealias DraftRepository = app.jobs.JobsFilterViewModel
