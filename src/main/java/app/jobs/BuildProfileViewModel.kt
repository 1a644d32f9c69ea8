package app.jobs

/** The build-profile screens' name for the graph's build-profile view model (graph id 10). */
typealias BuildProfileViewModel = BuildYourProfileViewModel
