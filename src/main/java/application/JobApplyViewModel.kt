package application

/** The graph's name for id 21 (no arguments), joined to the application's education form app.jobapply.JobApplyViewModel, which takes none. */
typealias JobApplyViewModel = app.jobapply.JobApplyViewModel
