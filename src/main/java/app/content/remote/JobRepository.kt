/*
 * Implements CareerRepository by combining LearnerApi requests, the job draft DAO and the
 * DataStore preferences reached through the context. Most network methods run their request inside
 * BaseRepository's apiCall and return its ApiResult. Several hand the request to small invokable
 * classes that receive this repository and read its apiService or other members. Drafts are
 * written through jobDraftDao on the IO dispatcher, and the onboarding id is kept in DataStore.
 */
package app.content.remote

import android.content.Context
import base.BaseRepository
import com.dorreren.core.local.db.entities.JobDraftEntity
import dao.JobDraftDao
import api.LearnerApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.CareerRepository
import androidx.datastore.preferences.core.edit
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import com.dorreren.usermanagement.data.model.response.OnboardingResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.PagedDataResponse
import com.dorreren.usermanagement.data.model.response.SkillsResponse
import com.dorreren.usermanagement.data.model.response.BuildProfile
import com.dorreren.usermanagement.data.model.response.CareerProResponse
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import com.dorreren.usermanagement.data.model.response.StateResponse
import user.session.SessionKeys
import user.session.dataStore

class JobRepository(
    val context: Context,
    val apiService: LearnerApi,
    val jobDraftDao: JobDraftDao
) : BaseRepository(), CareerRepository {

    /**
     * Runs ContextLoadLambda with this repository on the IO dispatcher and returns its string,
     * which may be null.
     */
    override suspend fun refreshJobs(): String? = withContext(Dispatchers.IO) { ContextLoadLambda(this@JobRepository)() }

    /**
     * One page of the job search, as an ApiResult.
     */
    suspend fun searchCareerJobPost(call: PagedSearchCall) = apiCall(call)

    /**
     * Inserts a JobDraftEntity for the job and stage after switching to IO, so the DAO write stays
     * off the caller's dispatcher.
     */
    suspend fun saveJobDraft(jobId: Int, stage: Int) {
        withContext(Dispatchers.IO) {
            jobDraftDao.insertDraft(JobDraftEntity(jobId, stage))
        }
    }

    /** The API under the name the jobs lambdas read it by. */
    val remoteSource: LearnerApi get() = apiService

    override suspend fun getGuid(param: GUIDReqParam): ApiResult<DataResponse<OnboardingResponse>> =
        apiCall { FetchWithGuidParamLambda(this, param)() }

    /**
     * Stores the id under careerproUserIdKey, and a later call overwrites the earlier value.
     */
    override suspend fun saveOnboardingId(id: String) {
        context.dataStore.edit { it[SessionKeys.careerproUserIdKey] = id }
    }

    override suspend fun loadById(key: String): ApiResult<DataResponse<CareerProProfileResponse>> =
        apiCall { remoteSource.getLearnerProfile(key) }

    /**
     * This is a cold flow, so nothing is sent until it is collected. A collector then gets Loading
     * followed by the single request result, which is exactly two emissions. jobId is passed as
     * its own argument, and the other three strings form the body map.
     */
    override fun sendApplicationClosedNotification(jobName: String, jobId: String, assessmentType: String, linkType: String) = kotlinx.coroutines.flow.flow<ApiResult<Any>> {
        emit(app.network.result.Loading)
        emit(apiCall { apiService.sendApplicationClosedNotification(jobId, mapOf("jobName" to jobName, "assessmentType" to assessmentType, "linkType" to linkType)) })
    }

    /**
     * A null userId is sent as an empty string. Each param value is cast to Number and truncated
     * to Int, so 2.7 is sent as 2. A null or non-numeric value makes the cast throw inside the
     * apiCall block.
     */
    override suspend fun update(userId: String?, jobId: String, params: Map<String, Any?>): ApiResult<Any> =
        apiCall { apiService.saveJob(userId ?: "", jobId, params.mapValues { (it.value as Number).toInt() }) }

    /**
     * At runtime the cast checks only the outer PagedDataResponse type, not its element type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getJobs(userId: String, page: String): ApiResult<PagedDataResponse<LearnerJobResponse>> =
        apiCall { FetchPagedList(this, userId, page)() as PagedDataResponse<LearnerJobResponse> }

    /**
     * The third searchSkills argument is always null.
     */
    override suspend fun getSkills(status: Boolean?, category: String?, page: String): ApiResult<PagedDataResponse<SkillsResponse>> =
        apiCall { apiService.searchSkills(status, category, null, page) }

    override suspend fun lookupProgram(jobId: String, courseId: String, source: String): ApiResult<DataResponse<JobDetailResponseModel>> =
        apiCall { programLookupCall(this, jobId, courseId, source) }

    /**
     * The !! makes a null result from KeyValueRequestLambda throw inside the apiCall block instead
     * of returning null.
     */
    override suspend fun keyValueRequest(key: String, value: String): ApiResult<Any> =
        apiCall { KeyValueRequestLambda(this, key, value)()!! }

    override suspend fun saveBuildProfile(name: String, profile: BuildProfile): ApiResult<DataResponse<CareerProResponse>> =
        apiCall { SaveBuildProfileLambda(this, name, profile)() }

    /**
     * A null query is passed on as an empty string, while the two flags stay nullable.
     */
    override suspend fun saveWishlist(includeAll: Boolean?, includeProfile: Boolean?, query: String?): ApiResult<DataResponse<FunctionalAreaResponse>> =
        apiCall { SaveWishlistLambda(this, includeAll, includeProfile, query ?: "")() }

    /** The states list (api/state; the dropdown, learner and active flags as given), as listPageLoader asks for it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAllJobsByPageNum(dropdown: Boolean, learner: Int, isActive: Int): DataResponse<StateResponse> =
        FetchWithParams(this, dropdown, learner, isActive)() as DataResponse<StateResponse>

    /** An application's draft (api/learner/job/draft/{id}), as CareerProFlow asks for it. */
    suspend fun getKeyByUniqueId(uniqueId: String): DataResponse<JobDraftResponse> = webinarFetchCall(this, uniqueId)

    /** Removes a document from an application's draft (api/learner/job/applied/doc/{application}). */
    suspend fun draftDocument(uniqueId: String, body: JobDraftResponse.DraftDocumentModel): DataResponse<JobDraftResponse> =
        apiService.deleteAppliedDocument(uniqueId, body)
}
