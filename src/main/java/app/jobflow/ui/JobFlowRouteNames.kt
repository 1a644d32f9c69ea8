package app.jobflow.ui

// The job graph's route contents as g5.DecoderBase.addJobApplicationGraph names them, joined to the
// first commit's route classes that read the same arguments and render that step's screen.

/** job-details: ComposeRouteHandler's variant 15 (JobDetailScreens.JobDetailRoute). */
typealias JobDetailsRoute = ComposeRouteHandler

/** education-details (EducationScreens.educationScreen). */
typealias EducationDetailsRoute = JobApplyFlowComposable

/** question-details (JobQuestionScreenKt.QuestionScreen). */
typealias QuestionDetailsRoute = JobDraftFlowVariantComposable


// experience-details, upload_resume, document-details: g5/DecoderBaseJobGraph.kt's ExperienceDetailsRoute, UploadResumeRoute, DocumentDetailsRoute.
