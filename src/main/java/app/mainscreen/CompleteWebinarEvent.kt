package app.mainscreen

/** The main screen view model names the complete-webinar event CompleteWebinarEvent. */
typealias CompleteWebinarEvent = CompleteWebinar
