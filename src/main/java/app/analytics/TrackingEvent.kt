package app.analytics

import app.counselling.ui.WindowUtils

/** Base of the home feed's tracking-only events (TrackHomeResumeClickEvent). */
abstract class TrackingEvent : WindowUtils()
