/*
 * Loads counselling content page by page for the Paging library, asking the repository for one
 * numbered page per load call. Pages are numbered from 1. The next key keeps advancing while the
 * server returns items and stops at the first empty page. Failures become LoadResult.Error with a
 * user-facing message, so the pager receives an error state instead of an exception.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.content.remote.CounsellingRepository
import app.content.remote.DeepContentFetch
import app.network.result.ApiResult.Failure
import app.network.result.ApiResult.Success
import java.io.IOException
import java.net.UnknownHostException

class CounsellingPagingSource(
    private val counsellingRepository: CounsellingRepository
) :
    PagingSource<Int, Any>() {
    /**
     * Picks the page holding the anchor item: prevKey + 1, or else nextKey - 1. For example, a
     * page with prevKey 2 or nextKey 4 gives 3. Returns null when no anchor position is known.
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
            // A null key means the initial load, which starts at page 1.
            val currentPage = params.key ?: 1
            val response = counsellingRepository.fetchDeepContent(
                DeepContentFetch(
                    repository = counsellingRepository,
                    pageNumber = currentPage
                )
            )

            when (response) {
                is Success -> {
                    // Page 1 has no previous key. The next key is currentPage + 1 only if this
                    // page had items, so an empty list returned for page 3 ends forward paging.
                    LoadResult.Page(
                        data = response.data.data,
                        prevKey = if (currentPage == 1) null else currentPage - 1,
                        nextKey = if (response.data.data.isNotEmpty()) currentPage + 1 else null
                    )
                }

                is Failure -> {
                    when {
                        // Network I/O failures, including unknown hosts, are reported as a lost
                        // connection rather than with the server's message.
                        response.cause is UnknownHostException || response.cause is IOException -> {
                            LoadResult.Error(Throwable("No Internet Connection"))
                        }

                        // A server error 500 always shows the generic support text, even if the
                        // response carries its own message.
                        response.code == 500 -> {
                            LoadResult.Error(Throwable("It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"))
                        }

                        else -> {
                            // Other failures use the response message and fall back to the generic
                            // text when it is null.
                            LoadResult.Error(
                                Throwable(
                                    response.message
                                        ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                                )
                            )
                        }

                    }

                }

                else -> LoadResult.Error(Throwable("It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"))

            }
        } catch (e: Exception) {
            // Exceptions thrown while building the request or calling the repository are returned
            // as an error result rather than propagated.
            LoadResult.Error(e)
        }
    }

}
