/*
 * Pages through upcoming webinars for one business vertical, with no filters. Each Paging load
 * becomes an UpcomingItemsQuery for the requested page, defaulting to 1. A success becomes a page
 * keyed by the response's prePage and nextPage. Its items carry a month/year header only where the
 * month changes from the previous item. Failures and thrown exceptions become LoadResult.Error.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.content.remote.UpcomingItemsQuery
import app.content.remote.WebinarRepository
import app.network.result.ApiResult.Failure
import app.network.result.ApiResult.Success
import app.support.AppHelpers
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import java.io.IOException
import java.net.UnknownHostException

class WebinarPagingSource(
    private val repository: WebinarRepository,
    private val businessVertical: String,
) :
    PagingSource<Int, UpcomingWebinarModel>() {
    /**
     * Picks the key of the page next to the anchor, so a refresh resumes near the user. An anchor
     * page with prevKey 4 gives 5. With no anchor position, null is returned.
     */
    override fun getRefreshKey(state: PagingState<Int, UpcomingWebinarModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UpcomingWebinarModel> {
        // A throwing query call is reported as an error immediately.
        val response = try {
            repository.execute(UpcomingItemsQuery(
                repository = repository,
                page = params.key ?: 1,
                businessVertical = businessVertical
            ))
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
        return try {
            when (response) {
                is Success -> {
                    val result = response.response
                    // Null at the start of every load, so the first item on each page is compared
                    // against null rather than against the previous page's last item.
                    var lastDate: String? = null
                    // Only the first webinar of each month carries the month/year header
                    val transformedList = result.data.map { upcomingWebinar ->
                        val date = upcomingWebinar.date.orEmpty()
                        val formatedDate: String? = AppHelpers.reformatDateDefault(
                            date, "yyyy-MM-dd'T'hh:mm:ss.000'Z'", "MMMM, yyyy"
                        )

                        // A header is set only when the formatted month differs from the previous
                        // item's. Two June items in a row yield "June, …" and then null.
                        val transformedModel =
                            upcomingWebinar.copy(currentMonth = if (lastDate == formatedDate)
                                null
                            else
                                formatedDate)
                        lastDate = formatedDate

                        transformedModel
                    }
                    LoadResult.Page(transformedList, result.prePage, result.nextPage)
                }

                is Failure -> {
                    // Both host lookup failures and other IO failures map to the connection
                    // message. Remaining causes use their message, or the support fallback if it
                    // is null.
                    LoadResult.Error(
                        when (response.cause) {
                            is UnknownHostException -> Throwable("No Internet Connection")
                            is IOException -> Throwable("No Internet Connection")
                            else -> Throwable(response.cause?.message ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!")
                        }
                    )
                }

                else -> LoadResult.Error(Throwable("It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"))
            }
        } catch (e: Exception) {
            // Anything thrown while transforming the data becomes an error result carrying that
            // exception.
            LoadResult.Error(e)
        }
    }
}
