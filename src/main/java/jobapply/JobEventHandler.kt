package jobapply

/** The job-apply steps' event callback as SubmissionScreen names it: the graph's DispatchLambda (its restart lambda casts to it). */
typealias JobEventHandler = app.ui.DispatchLambda
