// In package app.assessment.ui, kept under app/jobs/outer while that package's folder is left out of the build.
package app.assessment.ui

/**
 * Base of the job-application flow's events (CareerProDocumentViewModel.handleEvent) and of the
 * functional-area picker's (JobFilterViewModel.onEvent).
 */
abstract class AssessmentScreens
