package app.jobs

// Names the Career-Pro onboarding on entry (SearchFilterViewModel) uses.

/** The screen's answer to the onboarding check (the first commit passes ScreenEventHandler's kind 0,
 * which opens the build-profile screen when the profile is empty): told true or false. */
typealias OnboardingResultHandler = (Any?) -> Unit

/** The event ScreenEventHandler's kind 0 sends before it opens the build-profile screen: the one
 * other event SearchFilterViewModel handles, which marks the onboarding shown. */
typealias BuildProfileNavigated = UpdateOnBoardingEvent
