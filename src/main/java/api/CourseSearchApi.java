/*
 * Declares one Retrofit suspend GET that looks up courses by a course-id query parameter and
 * returns a bare list with no DataResponse wrapper.
 */
package api;

import com.dorreren.usermanagement.data.model.CourseSearchModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CourseSearchApi {
    @GET("v1/editorial/cms-meta")
    Object fetchCourseSearch(@Query("DorreRenCourseIDs") String courseIds, Continuation<? super List<CourseSearchModel>> continuation);
}
