package app.mainscreen

/** A webinar recording link: one of the comma-separated URLs of UpcomingWebinarModel.recordingLink. */
typealias WebinarLink = String
