package assessment

/** The graph's name for id 7 (report use case, ChainLinker, UserFlowProvider), joined to app.assessment.ProfileViewModel (the assessment report), which takes the same. */
typealias UserProfileViewModel = app.assessment.ProfileViewModel
