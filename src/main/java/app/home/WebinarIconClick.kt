package app.home

/** The webinar-icon tracking (createSessionDateLambda) names its event WebinarIconClick. */
typealias WebinarIconClick = TrackWebinarIconClicked
