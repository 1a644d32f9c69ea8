package app.webinar.ui

/** The recorded-webinars view model (ProfileViewModel) under the name the archive list's callers use. */
typealias ArchiveWebinarViewModel = ProfileViewModel
