package application

/** The graph's name for id 20 (analytics, address source, jobs and user repositories), joined to the application's question step app.jobapply.JobApplyViewModel2, which takes the same (ids 5, 20, 24 and 41 share this constructor; the pairing among them goes by name). */
typealias CareerProFormViewModel = app.jobapply.JobApplyViewModel2
