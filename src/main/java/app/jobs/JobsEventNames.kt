package app.jobs

// Names the jobs screens and view models use for event classes that exist here under other names.

/** The all-jobs panel's intents. */
typealias UiUtils = app.ui3.UiUtils

/** The recommended-jobs tab's events (CareerProViewModel.onEvent). */
typealias JobsEvent = app.placeholder.ImagePlaceholder

/** The skills search's events. */
typealias SkillSearchEvent = app.placeholder.ImagePlaceholder

/** The states-and-cities picker's events. */
typealias JobLocationEvent = app.location.JobLocationEvent

/** The job-detail screen's actions. */
typealias AppUtils = actions.JobDetailAction

