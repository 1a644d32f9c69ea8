/*
 * Loads learner jobs one page at a time for Paging from CareerProRepository. Each load first calls
 * refreshJobs and passes its result, or an empty string when it returns null, to getJobs together
 * with the page number as text. Items come back marked selected and not loading. Page keys are
 * worked out here from the reported total page count instead of being taken from the server. A
 * non-network failure with code 500 shows the generic text.
 */
package app.paging

import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.result.ApiResult.Failure
import app.network.result.ApiResult.Success
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import repository.CareerProRepository
import java.io.IOException
import java.net.UnknownHostException

class LearnerJobsPagingSource2(
    private val careerProRepository: CareerProRepository
) : PagingSource<Int, LearnerJobResponse.Item>() {

    override fun getRefreshKey(state: PagingState<Int, LearnerJobResponse.Item>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LearnerJobResponse.Item> {
        return try {
            val currentPage = params.key ?: 1
            // refreshJobs runs on every page load, not only the first, so each page request
            // carries the value it returns at that moment.
            val jobsRefreshedAt = careerProRepository.refreshJobs() ?: ""
            when (val response = careerProRepository.getJobs(jobsRefreshedAt, currentPage.toString())) {
                is Success -> {
                    // Every returned item is set to saved (its heart) and not loading, whatever the
                    // server sent for those fields.
                    val refreshedData = response.data.data.items.map {
                        it.copy(isSelected = mutableStateOf(true), isLoading = mutableStateOf(false))
                    }

                    // With totalPages 3, page 2 gets nextKey 3 and prevKey 1, while page 3 gets
                    // nextKey null, which ends the list.
                    LoadResult.Page(
                        data = refreshedData,
                        nextKey = if (response.data.data.totalPages > currentPage) currentPage + 1 else null,
                        prevKey = if (currentPage == 1) null else currentPage - 1
                    )
                }
                is Failure -> {
                    when (response.cause) {
                        is UnknownHostException, is IOException -> LoadResult.Error(Throwable("No Internet Connection"))
                        else -> if (response.code != 500) {
                            LoadResult.Error(
                                Throwable(message = response.message ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!")
                            )
                        } else {
                            LoadResult.Error(
                                Throwable("It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!")
                            )
                        }
                    }
                }
                else -> {
                    LoadResult.Error(
                        Throwable("It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!")
                    )
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
