/*
 * Filters a paging stream against a list, returning the same pages minus every job that the list
 * contains.
 */
package app.jobs

import androidx.paging.PagingData
import androidx.paging.filter
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

class JobsCombineLambda: suspend (PagingData<LearnerJobResponse.Item>, List<LearnerJobResponse.Item>) -> PagingData<LearnerJobResponse.Item> {

    override suspend fun invoke(
        pagingData: PagingData<LearnerJobResponse.Item>,
        excludedJobs: List<LearnerJobResponse.Item>
    ): PagingData<LearnerJobResponse.Item> {

        // contains compares with equals, and an empty list keeps every job.
        val jobsList = excludedJobs

        // Drop the jobs that are already in the given list
        return pagingData.filter { !jobsList.contains(it) }

    }
}
