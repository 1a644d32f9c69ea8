/*
 * Loads one home section's items page by page for the Paging library, keyed by page number and
 * scoped by the section id. Unlike the other paging sources, the server decides the neighbouring
 * pages: its prePage and nextPage values become the keys directly. The repository must be the
 * HomeRepositoryImpl implementation, and every failure becomes a LoadResult.Error with a
 * user-facing message.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.content.remote.FetchByIdLambda
import app.content.remote.HomeRepositoryImpl
import app.network.result.ApiResult.Failure
import app.network.result.ApiResult.Success
import app.repository.HomeRepository
import java.io.IOException
import java.net.UnknownHostException

class HomePagingSource(
    private val homeRepository: HomeRepository,
    private val sectionId: String
) :
    PagingSource<Int, Any>() {
    /**
     * Same anchor rule as the other sources: the page nearest the anchor yields prevKey + 1 or
     * nextKey - 1. For example, nextKey 2 with no prevKey gives page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchorPosition: Int? = state.anchorPosition
        return anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // The initial load, with no key, starts at page 1.
            val currentPage = params.key ?: 1
            // The cast throws for any other HomeRepository implementation, and the catch below
            // turns that into an error result.
            val homeRepositoryImpl = homeRepository as HomeRepositoryImpl
            // The page number travels as id and the section id as string in the request.
            val response = homeRepositoryImpl.fetchCoursesById(
                FetchByIdLambda(
                    repository = homeRepositoryImpl, id = currentPage, string = sectionId
                )
            )

            when (response) {
                is Success -> {
                    // A null prePage or nextPage from the server stops paging in that direction.
                    LoadResult.Page(
                        data = response.data.data,
                        prevKey = response.data.prePage,
                        nextKey = response.data.nextPage
                    )
                }

                is Failure -> {
                    when {
                        response.cause is UnknownHostException || response.cause is IOException -> {
                            LoadResult.Error(Throwable("No Internet Connection"))
                        }

                        else -> {
                            // This reads the cause's message rather than response.message, then
                            // falls back to the generic text when that is null.
                            LoadResult.Error(
                                Throwable(
                                    response.cause?.message
                                        ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                                )
                            )
                        }

                    }

                }

                else -> LoadResult.Error(Throwable("It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"))

            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
