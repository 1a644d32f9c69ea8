package app.webinar.ui

import app.screens.ResumeEvent

/** The webinar detail's events held under this name (DetailContentLambda): ClearMessage drops the shown error. */
object WebinarDetailEvent {
    object ClearMessage : ResumeEvent()
}
