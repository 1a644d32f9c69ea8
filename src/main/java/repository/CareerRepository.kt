package repository

import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.PagedDataResponse

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import com.dorreren.usermanagement.data.model.response.OnboardingResponse
import com.dorreren.usermanagement.data.model.response.SkillsResponse
import com.dorreren.usermanagement.data.model.response.BuildProfile
import com.dorreren.usermanagement.data.model.response.CareerProResponse
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse

/**
 * The jobs repository (implemented by app.content.remote.JobRepository), with the members the
 * jobs use cases call through this type.
 */
interface CareerRepository {
    /** The Career-Pro user id saved at onboarding, or null before it. */
    suspend fun refreshJobs(): String?

    /** Career-Pro onboarding for the user's GUID (api/learner/onboarding). */
    suspend fun getGuid(param: GUIDReqParam): ApiResult<DataResponse<OnboardingResponse>>

    /** Saves the onboarding id as the Career-Pro user id that refreshJobs reads. */
    suspend fun saveOnboardingId(id: String)

    /** The learner's career profile (api/learner/profile/{id}). */
    suspend fun loadById(key: String): ApiResult<DataResponse<CareerProProfileResponse>>

    /** Saves or unsaves a job for the user (api/learner/job/save; params {"save": 1 or 0}). */
    suspend fun update(userId: String?, jobId: String, params: Map<String, Any?>): ApiResult<Any>

    /** One page (ten jobs) of the user's saved jobs (api/learner/job/save/{id}). */
    suspend fun getJobs(userId: String, page: String): ApiResult<PagedDataResponse<LearnerJobResponse>>

    /** One job's details for the learner (api/learner/job/{learner}/{job}?type=...). */
    suspend fun lookupProgram(jobId: String, courseId: String, source: String): ApiResult<DataResponse<JobDetailResponseModel>>

    /** One page of skills (api/skill?dropdown&searchKey&page), for the skills paging source. */
    suspend fun getSkills(status: Boolean?, category: String?, page: String): ApiResult<PagedDataResponse<SkillsResponse>>

    /** The user's eligibility for a job (api/learner/check-eligibility/{learner}/{job}), the raw reply. */
    suspend fun keyValueRequest(key: String, value: String): ApiResult<Any>

    /** Posts the user's career profile (api/learner/profile/{id}). */
    suspend fun saveBuildProfile(name: String, profile: BuildProfile): ApiResult<DataResponse<CareerProResponse>>

    /** The functional areas (api/functionalarea; learner and dropdown flags, search key). */
    suspend fun saveWishlist(includeAll: Boolean?, includeProfile: Boolean?, query: String?): ApiResult<DataResponse<FunctionalAreaResponse>>

    /** Asks for the assessment links of a closed application (api/learner/job/application-closed/{job}): Loading, then the reply. */
    fun sendApplicationClosedNotification(jobName: String, jobId: String, assessmentType: String, linkType: String): kotlinx.coroutines.flow.Flow<ApiResult<Any>>
}
