/*
 * Pages through filtered past webinars for one business vertical. Each Paging load becomes a
 * PastItemsQuery built from the stored filters and the requested page number. A successful
 * response becomes a page whose keys are copied from prePage and nextPage. Each item in it is
 * stamped with a month/year header only where its month differs from the item before it. Failure
 * results and thrown exceptions both become LoadResult.Error.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.content.remote.PastItemsQuery
import app.content.remote.WebinarRepository
import app.network.result.ApiResult.Failure
import app.network.result.ApiResult.Success
import app.support.AppHelpers
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import java.io.IOException
import java.net.UnknownHostException

class FilteredWebinarPagingSource(
    private val repository: WebinarRepository,
    private val filters: List<UpcomingItemFilterCategoryModel>?,
    private val businessVertical: String,
) :
    PagingSource<Int, UpcomingWebinarModel>() {
    /**
     * Restarts a refresh near the visible position. If the anchor page has prevKey 2, the key is
     * 3; if it has no prevKey but nextKey 4, the key is also 3. With no anchor it returns null,
     * which load() treats as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, UpcomingWebinarModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UpcomingWebinarModel> {
        // Exceptions thrown by the query call end the load here, before any response mapping.
        val response = try {
            repository.execute(
                PastItemsQuery(
                    repository = repository,
                    filters = filters,
                    page = params.key ?: 1,
                    businessVertical = businessVertical
                )
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
        return try {
            when (response) {
                is Success -> {
                    val result = response.response
                    // Resets to null on every load, so grouping never carries across pages: the
                    // first item of each page gets its header unless its formatted date is null.
                    var lastDate:String? = null
                    // Only the first webinar of each month carries the month/year header
                    val transformedList =  result.data.map {upcomingWebinar->
                        val date = upcomingWebinar.date.orEmpty()
                        val formatedDate: String? = AppHelpers.reformatDateDefault(
                            date, "yyyy-MM-dd'T'hh:mm:ss.000'Z'", "MMMM, yyyy"
                        )

                        // Formatted dates [March, March, April] give headers [March, null, April].
                        val transformedModel = upcomingWebinar.copy(currentMonth = if (lastDate == formatedDate) null else formatedDate)
                        lastDate = formatedDate

                        transformedModel
                    }

                    LoadResult.Page(
                        data = transformedList,
                        prevKey = result.prePage,
                        nextKey = result.nextPage
                    )
                }

                is Failure -> {
                    // UnknownHostException is an IOException, so both network cases give the same
                    // message. Other causes keep their own message, or a fixed fallback when it is
                    // null.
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
            // Exceptions thrown while mapping a successful response are passed through unchanged
            // as an error result.
            LoadResult.Error(e)
        }
    }
}
