package usecase

/** The graph's name for the report use case of id 7 (assessment and user repositories), joined to app.enrollment.AssessmentReportMapper, which takes the same. */
typealias UserFlowProviderSource = app.enrollment.AssessmentReportMapper
