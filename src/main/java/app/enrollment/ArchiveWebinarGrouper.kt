/*
 * Turns archived webinar data into month groups for a flow collector. It emits Loading, runs
 * ArchivedBannersQuery with the optional webinarType, copies each item into an
 * ArchiveWebinarModel, keeps past recorded ones and emits them grouped by month. A Failure is
 * passed on unchanged, and any other result type leaves Loading as the last emission.
 */
package app.enrollment

import app.content.remote.ArchivedBannersQuery
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import app.support.AppHelpers
import com.dorreren.usermanagement.data.model.ArchiveWebinarModel
import com.dorreren.usermanagement.data.model.response.Attributes
import com.dorreren.usermanagement.data.model.response.DataResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

class ArchiveWebinarGrouper(
    private val webinarUseCase: WebinarUseCase,
    private val webinarType: String?) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Loading)
        val webinarRepository = webinarUseCase.webinarRepository
        val result = webinarRepository.execute(ArchivedBannersQuery(webinarRepository, webinarType))
        if (result is Success<*>) {
            // The Success data must be a DataResponse whose data iterates Attributes wrappers, or
            // the cast throws.
            val archive = (result.data as DataResponse<*>).data as Iterable<Attributes<ArchiveWebinarModel>>
            val webListModels = archive.map {
                ArchiveWebinarModel(it.attributes.title,
                    it.attributes.date,
                    it.attributes.speakers, it.attributes.bannerImg, it.attributes.video)
            }
            // Keep only past webinars that have a recording
            val filterVideos = webListModels.filter {
                // Nulls are checked first so parse never sees null. A date that does not match the
                // pattern throws, and because isBefore is strict on the calendar day, a webinar
                // held earlier today is dropped.
                it.video?.videoLink != null && it.date != null &&
                    LocalDate.parse(it.date, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")).isBefore(LocalDate.now())
            }
            // Keys are month-and-year labels, and groupBy keeps the order in which keys and items
            // first appear.
            val groupBy = filterVideos.groupBy {
                if (it.date != null) {
                    AppHelpers.reformatDateDefault(
                        24,
                        it.date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMMM, yyyy", false)
                } else null
            }

            collector.emit(Success(null, groupBy))
        } else if (result is Failure) collector.emit(result)
    }
}
