package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.content.remote.HomeRepositoryImpl
import app.content.remote.filterSuccessStoriesById
import com.dorreren.usermanagement.data.model.response.TestimonialSeeAllModel

/**
 * The testimonials' see-all pages (v1/editorial/cms-meta/success-storie/filter, eight a page) for
 * one business vertical ([courseType], EC or EE), keyed by page number from 1 on as
 * HomeCoursesPagingSource is; the server's prePage and nextPage are the keys.
 */
class TestimonialPagingSource(
    private val homeRepository: HomeRepositoryImpl,
    private val courseType: String,
) : PagingSource<Int, TestimonialSeeAllModel>() {

    override fun getRefreshKey(state: PagingState<Int, TestimonialSeeAllModel>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TestimonialSeeAllModel> = try {
        val response = homeRepository.filterSuccessStoriesById(params.key ?: 1, courseType, false)
        LoadResult.Page(data = response.data, prevKey = response.prePage, nextKey = response.nextPage)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
