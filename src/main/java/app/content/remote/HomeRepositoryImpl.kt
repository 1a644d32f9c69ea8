package app.content.remote

import api.FilterApi
import api.HomeApi
import app.network.result.ApiResult
import base.BaseRepository
import com.dorreren.usermanagement.data.model.CourseSearchModel
import com.dorreren.usermanagement.data.model.response.PagedDataResponse
import dao.CategoryDao

/**
 * Home feed, categories and course/blog/story filters (v1/editorial), with categories kept in
 * Category_Table.
 */
class HomeRepositoryImpl(
    val homeApi: HomeApi,
    val filterApi: FilterApi,
    val categoryDao: CategoryDao,
) : BaseRepository() {

    /** One page (8 courses) of a course type's list; includeAll asks for platform courses too. */
    suspend fun getHomePageCoursesList(page: Int, courseType: String, includeAll: Boolean): ApiResult<PagedDataResponse<List<CourseSearchModel>>> = apiCall {
        filterApi.filterCourses(page.toString(), courseType, null, null, null, null, "8", includeAll)
    }

    /** One page (8 courses) of the course search; sortOrder is the price order and filterTag the delivery type, used only when isFiltered. */
    suspend fun getCourseSearchList(page: Int, courseType: String, categories: String, searchText: String, sortOrder: String?,
                                    filterTag: String?, isFiltered: Boolean): ApiResult<PagedDataResponse<List<CourseSearchModel>>> = apiCall {
        filterApi.filterCourses(page.toString(), courseType, categories.ifEmpty { null }, searchText.ifEmpty { null },
            if (isFiltered) sortOrder else null, if (isFiltered) filterTag else null, "8", false)
    }

    /** One page of blogs for a section (FetchByIdLambda). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCoursesById(call: FetchByIdLambda): ApiResult<PagedDataResponse<List<Any>>> =
        apiCall { call() as PagedDataResponse<List<Any>> }
}
