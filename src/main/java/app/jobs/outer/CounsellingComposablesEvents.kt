// In package app.counselling.ui, kept under app/jobs/outer while that package's folder is left out of the build.
package app.counselling.ui

/** Base of the applied-jobs tab's events (JobsViewModel.handleEvent, also named event.JobsEvent). */
abstract class CounsellingComposablesKt
