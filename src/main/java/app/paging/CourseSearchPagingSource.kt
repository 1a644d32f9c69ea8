/*
 * Loads course search results one page at a time for Paging. The filter values fixed at
 * construction go to HomeRepository along with the page number. Each returned course is copied
 * with a Compose state flag that records whether UserRepository reports it as wishlisted. Page
 * keys come straight from the server's previous and next page fields. Any failed or thrown load
 * ends as LoadResult.Error, and network failures are reduced to one fixed message.
 */
package app.paging

import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.result.ApiResult.Failure
import app.network.result.ApiResult.Success
import com.dorreren.usermanagement.data.model.CourseSearchModel
import repository.HomeRepository
import repository.UserRepository
import java.io.IOException
import java.net.UnknownHostException

class CourseSearchPagingSource(
    private val homeRepository: HomeRepository,
    private val userRepository: UserRepository,
    private val courseType: String,
    private val categories: String,
    private val searchText: String,
    private val sortOrder: String?,
    private val filterTag: String?,
    private val isFiltered: Boolean,
) : PagingSource<Int, CourseSearchModel>() {

    override fun getRefreshKey(state: PagingState<Int, CourseSearchModel>): Int? {
        // Picks the page to reload around the item last in view: the page after the anchor page's
        // previous key, or else the page before its next key. With prevKey 2 this gives 3. On the
        // first page, prevKey null and nextKey 2 give 1. With no anchor the result is null, and
        // load then starts at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CourseSearchModel> {
        return try {
            // The first load has no key, so it asks for page 1.
            val currentPage = params.key ?: 1
            val response = homeRepository.getCourseSearchList(
                currentPage,
                courseType,
                categories,
                searchText,
                sortOrder,
                filterTag,
                isFiltered
            )

            when (response) {
                is Success -> {
                    val updatedCourses = response.data.data.map { course ->
                        val courseId = course.dorreRenCourseID ?: ""
                        // The wishlist lookup expects the short course type code
                        val courseTypeFinal = when (course.courseType) {
                            "Early Career Courses" -> "EC"
                            "Executive Education Courses" -> "EE"
                            else -> course.courseType ?: ""
                        }
                        // This makes one wishlist lookup per course, run in turn inside the map,
                        // so a page of 20 courses makes 20 calls before the page is returned.
                        val isWishlist = userRepository.isInWishlist(courseId,courseTypeFinal)
                        course.copy(isWishlisted = mutableStateOf(isWishlist))
                    }
                    // A null key from the server ends paging in that direction.
                    LoadResult.Page(
                        data = updatedCourses,
                        prevKey = response.data.prePage,
                        nextKey = response.data.nextPage
                    )
                }

                is Failure -> {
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
            LoadResult.Error(e)
        }
    }

}
