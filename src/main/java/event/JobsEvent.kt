package event

/** The applied-jobs tab's events, as JobsViewModel.handleEvent takes them. */
typealias JobsEvent = app.counselling.ui.CounsellingComposablesKt
