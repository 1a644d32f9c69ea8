/*
 * Loads skills one page at a time for Paging from CareerProRepository, filtered by the optional
 * status and category, with the page number sent as text. Page keys are worked out here: there is
 * a next page only while totalPages exceeds the current page, and no previous page before page 1.
 * Failures and thrown exceptions become LoadResult.Error.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.result.ApiResult.Failure
import app.network.result.ApiResult.Success
import com.dorreren.usermanagement.data.model.response.Skill
import repository.CareerProRepository
import java.io.IOException
import java.net.UnknownHostException

class SkillsPagingSource(
    private val careerProRepository: CareerProRepository,
    private val status: Boolean?,
    private val category: String?
) : PagingSource<Int, Skill>() {

    override fun getRefreshKey(state: PagingState<Int, Skill>): Int? {
        // Refresh restarts near the anchor: prevKey plus one, else nextKey minus one, else null,
        // which makes load begin at page 1.
        return state.anchorPosition?.let { anchoPosition ->
            val anchorPage = state.closestPageToPosition(anchoPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Skill> {
        return try {

            val currentPage = params.key ?: 1

            when (val response = careerProRepository.getSkills(status, category, currentPage.toString())) {
                is Success -> {
                    // A response reporting totalPages 0 or 1 yields a single page with no next
                    // key.
                    LoadResult.Page(
                        data = response.data.data.items,
                        nextKey = if (response.data.data.totalPages > currentPage) currentPage + 1 else null,
                        prevKey = if (currentPage == 1) null else currentPage - 1
                    )
                }
                is Failure -> {
                    // Any IOException, UnknownHostException included, gives the fixed offline
                    // message. Otherwise the cause's message is used, or the generic text when
                    // that is missing.
                    when (response.cause) {
                        is UnknownHostException, is IOException -> LoadResult.Error(Throwable("No Internet Connection"))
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
            LoadResult.Error(e)
        }
    }
}
