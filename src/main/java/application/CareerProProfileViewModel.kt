package application

/** The graph's name for id 24 (analytics, address source, jobs and user repositories), joined to the application's education step app.jobapply.EducationViewModel, which takes the same (ids 5, 20, 24 and 41 share this constructor; the pairing among them goes by name). */
typealias CareerProProfileViewModel = app.jobapply.EducationViewModel
