package profile

/**
 * The graph's name for id 42 (three arguments), joined to app.ui.FormViewModel, which takes the same
 * three: a UserFlowProvider, TaggedDelegate and DelegatingHolder.
 */
typealias ResultViewModel = app.ui.FormViewModel
