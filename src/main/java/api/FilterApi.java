/*
 * Declares Retrofit suspend GETs that filter courses, blogs and success stories, each returning a
 * PagedDataResponse list. Page numbers and sizes are passed as strings. Retrofit drops any null
 * String argument from the query, so a caller can leave out a filter by passing null.
 */
package api;

import com.dorreren.usermanagement.data.model.CourseSearchModel;
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse;
import com.dorreren.usermanagement.data.model.response.PagedDataResponse;
import com.dorreren.usermanagement.data.model.response.TestimonialSeeAllModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FilterApi {
    /**
     * filterCourses and filterCoursesByType call the same path, but the second sends only type,
     * category and page size. Here the boolean query is named platform, while filterSuccessStories
     * names it isPlatform. Both are primitives, so they are always sent.
     */
    @GET("v1/editorial/cms-meta/course-type/filter")
    Object filterCourses(@Query("pageNo") String pageNo, @Query("courseType") String courseType, @Query("category") String category, @Query("searchString") String searchString, @Query("price") String price, @Query("deliveryType") String deliveryType, @Query("perPage") String perPage, @Query("platform") boolean platform, Continuation<? super PagedDataResponse<List<CourseSearchModel>>> continuation);

    @GET("v1/editorial/cms-meta/blog/filter")
    Object filterBlogs(@Query("category") String category, @Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize, Continuation<? super PagedDataResponse<List<HomeScreenResponse.BlogModel>>> continuation);

    @GET("v1/editorial/cms-meta/success-storie/filter")
    Object filterSuccessStories(@Query("pageNumber") String pageNumber, @Query("courseType") String courseType, @Query("perPage") String perPage, @Query("isPlatform") boolean isPlatform, Continuation<? super PagedDataResponse<List<TestimonialSeeAllModel>>> continuation);

    @GET("v1/editorial/cms-meta/course-type/filter")
    Object filterCoursesByType(@Query("courseType") String courseType, @Query("category") String category, @Query("perPage") String perPage, Continuation<? super PagedDataResponse<List<CourseSearchModel>>> continuation);
}
