package app.enrollment

import app.content.remote.WebinarRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the webinar repository; gives the recorded webinars of a business vertical.
 */
class WebinarUseCase(val webinarRepository: WebinarRepository) {
    /** Loading, then the recorded webinars of the business vertical grouped by month (or the failure). */
    fun archiveWebinars(businessVertical: String?): Flow<Any?> = flow { ArchiveWebinarGrouper(this@WebinarUseCase, businessVertical)(this) }
}
