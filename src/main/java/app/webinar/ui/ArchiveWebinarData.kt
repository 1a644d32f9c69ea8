package app.webinar.ui

/** A recorded webinar as the archive list holds it (grouped by month). */
typealias ArchiveWebinarData = com.dorreren.usermanagement.data.model.ArchiveWebinarModel
