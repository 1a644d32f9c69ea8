package app.webinar.ui

/** Ignores each result emitted by the webinar completion request. */
internal val ignoreCompletionResult: suspend (Any?) -> Unit = {}
