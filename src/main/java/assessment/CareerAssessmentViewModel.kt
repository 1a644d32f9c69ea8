package assessment

/** The graph's name for id 39 (13 arguments: UserFlowProvider, CurrentUserUseCase, ApiService, ConstraintLinker, AddressDataSource ... analytics), joined to the lead form's view model app.assessment.CounsellingViewModel, which takes the same. */
typealias CareerAssessmentViewModel = app.assessment.CounsellingViewModel
