package app.webinar.ui

import app.screens.ResumeEvent

/** The webinar detail screen went to the background (its lifecycle's ON_PAUSE). */
object PausedEvent : ResumeEvent()
