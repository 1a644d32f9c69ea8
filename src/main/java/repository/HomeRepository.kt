package repository

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.CourseSearchModel
import com.dorreren.usermanagement.data.model.response.PagedDataResponse

/**
 * The home repository (implemented by app.content.remote.HomeRepositoryImpl).
 */
interface HomeRepository {
    /** One page (8 courses) of a course type's list; includeAll asks for platform courses too. */
    suspend fun getHomePageCoursesList(page: Int, courseType: String, includeAll: Boolean): ApiResult<PagedDataResponse<List<CourseSearchModel>>>

    /** One page (8 courses) of the course search with its filters. */
    suspend fun getCourseSearchList(page: Int, courseType: String, categories: String, searchText: String, sortOrder: String?,
                                    filterTag: String?, isFiltered: Boolean): ApiResult<PagedDataResponse<List<CourseSearchModel>>>
}
