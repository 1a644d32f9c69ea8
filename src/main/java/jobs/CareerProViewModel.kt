package jobs

/** The graph's name for id 31 (CareerProDependencies, use case, jobs repository), joined to app.jobs.CareerProViewModel2, which takes the same. */
typealias CareerProViewModel = app.jobs.CareerProViewModel2
