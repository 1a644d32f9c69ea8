package app.jobflow.ui

// The job graph's route contents as g5.DecoderBase.addJobApplicationGraph names them, joined to the
// first commit's route classes that read the same arguments and render that step's screen.

/** job-details: ComposeRouteHandler's variant 15 (JobDetailScreens.JobDetailRoute). */
typealias JobDetailsRoute = ComposeRouteHandler

/** upload_resume (isApplyFlow, careerProProfileObject, jobFlowObject, jobFlowCount, draft). */
typealias UploadResumeRoute = JobFlowComposable

/** education-details (EducationScreens.educationScreen). */
typealias EducationDetailsRoute = JobApplyFlowComposable

/** experience-details (JobApplyScreens.JobApplyContent, the experience view model). */
typealias ExperienceDetailsRoute = JobApplyFlowVariantComposable

/** question-details (JobQuestionScreenKt.QuestionScreen). */
typealias QuestionDetailsRoute = JobDraftFlowVariantComposable

/** document-details: JobDraftFlowComposable reads that route's values (all but careerProProfileObject)
 * and shows the documents step (JobApplyScreen, whose next step is question-details). */
typealias DocumentDetailsRoute = JobDraftFlowComposable
