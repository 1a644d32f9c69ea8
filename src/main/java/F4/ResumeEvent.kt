package F4

/** The view events' base (app.screens.ResumeEvent) under its short name. */
typealias ResumeEvent = app.screens.ResumeEvent
