package application

/** The graph's name for id 5 (analytics, address source, jobs and user repositories), joined to the application's cover-letter and links step app.jobapply.JobApplyViewModel4, which takes the same (ids 5, 20, 24 and 41 share this constructor; the pairing among them goes by name). */
typealias JobApplyFormViewModel = app.jobapply.JobApplyViewModel4
