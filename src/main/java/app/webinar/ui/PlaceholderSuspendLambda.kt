package app.webinar.ui

/** Ignores each emitted result. */
internal val discardResult: suspend (Any?) -> Unit = {}
