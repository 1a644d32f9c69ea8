package app.platform

/** Base of the build-your-profile screen's events (BuildYourProfileViewModel.onEvent). */
abstract class Platform
