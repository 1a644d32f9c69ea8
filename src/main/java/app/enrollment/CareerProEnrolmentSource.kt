package app.enrollment

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.paging.LearnerJobsPagingSource
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.flow.Flow

/** The jobs list source: the filtered job search in pages of 10. */
class CareerProEnrolmentSource(val repository: CareerProRepository) {

    /**
     * The learner job search (api/learner/job/search/{user}) with the given filters, each one
     * left out when empty; a new paging source on every refresh.
     */
    fun fetchEnrolmentFlow(
        userId: String,
        recommended: String?,
        searchKey: String,
        functionalAreas: String,
        experience: String,
        dateRange: String,
        cities: String
    ): Flow<PagingData<LearnerJobResponse.Item>> =
        Pager(PagingConfig(pageSize = 10)) {
            LearnerJobsPagingSource(repository, functionalAreas, cities, experience, userId, searchKey, dateRange, recommended ?: "")
        }.flow
}
