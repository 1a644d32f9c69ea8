package profile

/** The graph's name for id 42 (UserFlowProvider, TaggedDelegate and DelegatingHolder over the feedback repository), joined to app.ui.FormViewModel (rate the app: feedback and like), which takes the same. */
typealias ResultViewModel = app.ui.FormViewModel
