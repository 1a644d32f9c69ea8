package api;

import com.dorreren.usermanagement.data.model.CourseSearchModel;
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse;
import com.dorreren.usermanagement.data.model.response.PagedDataResponse;
import com.dorreren.usermanagement.data.model.response.TestimonialSeeAllModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import ld.f_2;
import ld.t_2;

/**
 * Numeric values such as page numbers and page sizes are passed as strings.
 */
public interface FilterApi {
    /**
     * The platform flag is sent as "platform" here but as "isPlatform" in filterSuccessStories.
     */
    @f_2("v1/editorial/cms-meta/course-type/filter")
    Object filterCourses(@t_2("pageNo") String pageNo, @t_2("courseType") String courseType, @t_2("category") String category, @t_2("searchString") String searchString, @t_2("price") String price, @t_2("deliveryType") String deliveryType, @t_2("perPage") String perPage, @t_2("platform") boolean platform, Continuation<? super PagedDataResponse<List<CourseSearchModel>>> continuation);

    /**
     * Blogs page with pageNumber and pageSize, while courses use pageNo and perPage.
     */
    @f_2("v1/editorial/cms-meta/blog/filter")
    Object filterBlogs(@t_2("category") String category, @t_2("pageNumber") String pageNumber, @t_2("pageSize") String pageSize, Continuation<? super PagedDataResponse<List<HomeScreenResponse.BlogModel>>> continuation);

    @f_2("v1/editorial/cms-meta/success-storie/filter")
    Object filterSuccessStories(@t_2("pageNumber") String pageNumber, @t_2("courseType") String courseType, @t_2("perPage") String perPage, @t_2("isPlatform") boolean isPlatform, Continuation<? super PagedDataResponse<List<TestimonialSeeAllModel>>> continuation);

    /**
     * Same path as filterCourses, sending only three of its parameters.
     */
    @f_2("v1/editorial/cms-meta/course-type/filter")
    Object filterCoursesByType(@t_2("courseType") String courseType, @t_2("category") String category, @t_2("perPage") String perPage, Continuation<? super PagedDataResponse<List<CourseSearchModel>>> continuation);
}
