package app.jobapply

/**
 * What the application steps' events carry to report an outcome (success, message or reply):
 * app.jobs' JobActionResultHandler and ResultCallbackHandler are such functions.
 */
typealias StepResultHandler = (Boolean, Any?) -> Unit
