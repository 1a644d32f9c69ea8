/*
 * Loads job postings page by page for the Paging library, sending the same fixed search filters
 * (category, location, experience, keyword, sort order, status and tag) with each page number.
 * Each returned posting is copied with new Compose state for its saved mark and for a loading
 * flag. Paging stops once the current page reaches the server's total page count. Failures become
 * LoadResult.Error with a user-facing message.
 */
package app.paging

import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.content.remote.JobRepository
import app.content.remote.PagedSearchCall
import app.network.result.ApiResult.Failure
import app.network.result.ApiResult.Success
import app.repository.CareerProRepository
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import java.io.IOException
import java.net.UnknownHostException

class LearnerJobsPagingSource(
    private val careerProRepository: CareerProRepository,
    private val category: String,
    private val location: String,
    private val experience: String,
    private val keyword: String,
    private val sortOrder: String,
    private val status: String,
    private val tag: String
) :
    PagingSource<Int, LearnerJobResponse.Item>() {
    /**
     * Refresh resumes at the page around the anchor: prevKey + 1, or nextKey - 1 when there is no
     * previous key. For example, on page 1 a nextKey of 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, LearnerJobResponse.Item>): Int? {
        val anchorPosition: Int? = state.anchorPosition
        return anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LearnerJobResponse.Item> {
        return try {
            // A null key means the first load, which uses page 1.
            val currentPage = params.key ?: 1
            // The repository must also implement JobRepository; otherwise the cast throws and the
            // catch returns it as an error.
            val jobRepository = careerProRepository as JobRepository
            // The page is sent as a string, for example "2". The filters are the constructor
            // values, unchanged for every page, with sortOrder passed as sortBy.
            val response = jobRepository.searchCareerJobPost(
                PagedSearchCall(
                    repository = jobRepository,
                    category = category,
                    location = location,
                    experience = experience,
                    keyword = keyword,
                    sortBy = sortOrder,
                    status = status,
                    tag = tag,
                    page = currentPage.toString()
                )
            )
            when (response) {
                is Success -> {
                    // A savedJob equal to 1 marks a posting as selected, and any other value
                    // leaves it unselected. isLoading always starts false. The state is rebuilt on
                    // every load, so a refresh resets it from server data.
                    val modifiedList: List<LearnerJobResponse.Item> =
                        response.data.data.items.map { posting ->
                            // Expose the saved flag as observable state for the UI
                            posting.copy(
                                isSelected = mutableStateOf(posting.savedJob == 1),
                                isLoading = mutableStateOf(false)
                            )
                        }
                    // With totalPages 3, page 2 gets nextKey 3 and page 3 gets null. Page 1 has no
                    // previous key.
                    LoadResult.Page(
                        data = modifiedList,
                        prevKey = if (currentPage == 1) null else currentPage - 1,
                        nextKey = if (response.data.data.totalPages > currentPage) currentPage + 1 else null
                    )

                }

                is Failure -> {
                    // Check the nature of the failure and the HTTP status code
                    when {
                        response.cause is UnknownHostException || response.cause is IOException -> {
                            LoadResult.Error(Throwable("No Internet Connection"))
                        }

                        // Status 500 shows the generic support text, whatever message the server
                        // sent.
                        response.code == 500 -> {
                            LoadResult.Error(Throwable("It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"))
                        }

                        else -> {
                            // Other failures show response.message, or the generic text when it is
                            // null.
                            LoadResult.Error(Throwable(response.message ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"))
                        }

                    }

                }

                else -> LoadResult.Error(Throwable("It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"))

            }
        } catch (e: Exception) {
            // Exceptions, including a failed repository cast, come back as an error result rather
            // than escaping load.
            LoadResult.Error(e)
        }
    }

}
