// In package app.events, kept under app/jobs/outer while that package's folder is left out of the build.
package app.events

/** The build-your-profile screen's events, as BuildYourProfileViewModel.onEvent takes them. */
typealias AuthCheck = app.platform.Platform
