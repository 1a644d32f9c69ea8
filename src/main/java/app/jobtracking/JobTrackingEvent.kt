package app.jobtracking

/** The applied-jobs tab's events, under the name the track-status event uses. */
typealias JobTrackingEvent = app.counselling.ui.CounsellingComposablesKt
