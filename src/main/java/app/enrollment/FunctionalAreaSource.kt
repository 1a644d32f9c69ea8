package app.enrollment

import app.content.remote.JobRepository
import app.content.remote.SaveWishlistLambda
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The functional areas the jobs filter offers. */
class FunctionalAreaSource(val careerProRepository: CareerProRepository) {

    /** All functional areas of api/functionalarea (learner and dropdown flags as given); a failed call emits nothing. */
    fun getFunctionalAreaList(learner: Boolean, dropdown: Boolean): Flow<List<FunctionalAreaResponse.Item>> = flow {
        val jobs = careerProRepository as JobRepository
        val result = jobs.execute { SaveWishlistLambda(jobs, learner, dropdown, "")() }
        if (result is ApiResult.Success) emit(result.data.data.items)
    }
}
