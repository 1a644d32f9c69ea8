package app.events

/** The build-your-profile screen's events, as BuildYourProfileViewModel.onEvent takes them. */
typealias AuthCheck = app.platform.Platform
