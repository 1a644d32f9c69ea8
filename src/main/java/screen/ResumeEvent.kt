package screen

/** The view events' base (app.screens.ResumeEvent) under the package the jobs' screen-load event names. */
typealias ResumeEvent = app.screens.ResumeEvent
