package app.webview

/**
 * The page's loading state held by [ScreenState]: [LoadEvent] before the first load,
 * [LoadingState] with its progress while a page loads, [PageFinishedState] once it has finished.
 */
abstract class WebState

object LoadEvent : WebState()

object PageFinishedState : WebState()
