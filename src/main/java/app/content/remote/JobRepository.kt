package app.content.remote

import android.content.Context
import base.BaseRepository
import com.dorreren.core.local.db.entities.JobDraftEntity
import dao.JobDraftDao
import api.LearnerApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.CareerRepository

class JobRepository(
    val context: Context,
    val apiService: LearnerApi,
    val jobDraftDao: JobDraftDao
) : BaseRepository(), CareerRepository {

    /**
     * Runs the context load on the IO dispatcher so that callers may call this from the main
     * thread.
     */
    suspend fun refreshJobs() = withContext(Dispatchers.IO) { ContextLoadLambda(this@JobRepository)() }

    /**
     * One page of the job search, as an ApiResult.
     */
    suspend fun searchCareerJobPost(call: PagedSearchCall) = apiCall(call)

    /**
     * Stores a draft built from the job id and stage without blocking the caller.
     */
    suspend fun saveJobDraft(jobId: Int, stage: Int) {
        withContext(Dispatchers.IO) {
            jobDraftDao.insertDraft(JobDraftEntity(jobId, stage))
        }
    }
}
