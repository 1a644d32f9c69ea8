package jobs

/** The graph's name for id 52 (eight arguments), joined to app.jobs.CareerProDocumentViewModel, which takes the same. */
typealias JobSearchViewModel = app.jobs.CareerProDocumentViewModel
