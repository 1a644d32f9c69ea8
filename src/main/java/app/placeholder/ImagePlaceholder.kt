package app.placeholder

/** Base of the recommended-jobs tab's events (CareerProViewModel.onEvent, also named app.jobs.JobsEvent). */
abstract class ImagePlaceholder
