package app.enrollment

import app.network.result.ApiResult
import app.repository.CareerProRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Holds the career pro repository.
class CareerProRepositoryHolder(val careerProRepository: CareerProRepository) {
    /** Loading, then the job's details for the learner (JobDetailLoader), or the failure. */
    @Suppress("UNCHECKED_CAST")
    fun getJobDetail(learnerId: String, jobId: String, jobType: String): Flow<ApiResult<Any>> =
        flow<ApiResult<*>> { JobDetailLoader(this@CareerProRepositoryHolder, learnerId, jobId, jobType).load(this) } as Flow<ApiResult<Any>>
}
