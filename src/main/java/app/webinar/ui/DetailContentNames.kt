package app.webinar.ui

import app.jobs.JobDetailViewModel

// Names DetailContentLambda (the webinar and job details' constraint-layout content) reads, held under other names.

/** The job detail's state under the name the job branch reads it by. */
val JobDetailViewModel.jobDetails get() = uiState

/** The related courses of the webinar's vertical (the state's relatedCourse), as the courses row reads them. */
val WebinarDetailUiState.courses get() = relatedCourse
