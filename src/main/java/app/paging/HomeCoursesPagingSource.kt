/*
 * Loads home page courses one page at a time for Paging, passing the page number, course type and
 * includeAll flag to HomeRepository. The courses are returned unchanged, with the server's
 * previous and next page numbers as keys. Failures and thrown exceptions become LoadResult.Error.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.result.ApiResult.Failure
import app.network.result.ApiResult.Success
import com.dorreren.usermanagement.data.model.CourseSearchModel
import repository.HomeRepository
import java.io.IOException
import java.net.UnknownHostException

class HomeCoursesPagingSource(
    private val homeRepository: HomeRepository,
    private val courseType: String,
    private val includeAll: Boolean
) : PagingSource<Int, CourseSearchModel>() {
    override fun getRefreshKey(state: PagingState<Int, CourseSearchModel>): Int? {
        // Uses the same refresh key rule as the search source: the page after the anchor page's
        // previous key, else the one before its next key, else null so that load starts at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CourseSearchModel> {
        return try {
            val currentPage = params.key ?: 1

            when (val response =
                homeRepository.getHomePageCoursesList(currentPage, courseType, includeAll)) {
                is Success -> {
                    LoadResult.Page(
                        data = response.data.data,
                        prevKey = response.data.prePage,
                        nextKey = response.data.nextPage
                    )
                }

                is Failure -> {
                    // Any IOException, UnknownHostException included, gives the fixed offline
                    // message. Other causes pass on their own message, and a null cause or null
                    // message falls back to the generic text.
                    when (response.cause) {
                        is UnknownHostException, is IOException -> LoadResult.Error(
                            Throwable("No Internet Connection")
                        )

                        else -> LoadResult.Error(
                            Throwable(
                                message = response.cause?.message
                                    ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                            )
                        )
                    }
                }

                else -> {
                    LoadResult.Error(
                        Throwable("It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!")
                    )
                }
            }

        } catch (e: Exception) {
            // Exceptions thrown by the repository call are returned as they are, not turned into
            // one of the messages above.
            LoadResult.Error(e)
        }
    }

}
