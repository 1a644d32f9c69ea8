package application

/** The graph's name for id 41 (analytics, address source, jobs and user repositories), joined to the application's assessment-links step app.jobapply.JobApplyViewModel3, which takes the same (ids 5, 20, 24 and 41 share this constructor; the pairing among them goes by name). */
typealias SkillsViewModel = app.jobapply.JobApplyViewModel3
