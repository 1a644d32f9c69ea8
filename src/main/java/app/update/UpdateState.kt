package app.update

/** The update state as the update check holds it (null until the check has run). */
typealias UpdateState = AppUpdateState?
