package app.counselling.ui

/** Base of the applied-jobs tab's events (JobsViewModel.handleEvent, also named event.JobsEvent). */
abstract class CounsellingComposablesKt
