package assessment

/** The graph's name for id 6 (DelegatingHolder, ChainLinker, user repository, analytics), joined to app.assessment.AssessmentViewModel, which takes the same. */
typealias AssessmentViewModel = app.assessment.AssessmentViewModel
