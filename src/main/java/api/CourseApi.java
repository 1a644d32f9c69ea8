/*
 * Declares Retrofit GET endpoints that load course and brochure listings from the editorial CMS,
 * with one path per kind of course. Every method takes its full query string from a caller-built
 * map. Each is a Kotlin suspend function seen from Java and resolves to a DataResponse around a
 * list of the matching detail type.
 */
package api;

import com.dorreren.usermanagement.data.model.response.BrochureDownloadResponse;
import com.dorreren.usermanagement.data.model.response.DataResponse;
import com.dorreren.usermanagement.data.model.response.EarlyCareerCourseDetailResponse;
import com.dorreren.usermanagement.data.model.response.ExecutiveEducationCourseDetailResponse;
import com.dorreren.usermanagement.data.model.response.SelfPacedCourseDetailResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CourseApi {
    @GET("v1/editorial/cms-meta/early-career-courses")
    Object fetchEarlyCareerCourses(@QueryMap Map<String, String> queryParams, Continuation<? super DataResponse<List<EarlyCareerCourseDetailResponse>>> continuation);

    @GET("v1/editorial/cms-meta/executive-education-courses")
    Object fetchExecutiveEducationCourses(@QueryMap Map<String, String> queryParams, Continuation<? super DataResponse<List<ExecutiveEducationCourseDetailResponse>>> continuation);

    /**
     * The self-paced list is read from the times-pro-courses path, not from a path named after
     * self-paced courses.
     */
    @GET("v1/editorial/cms-meta/times-pro-courses")
    Object fetchSelfPacedCourses(@QueryMap Map<String, String> queryParams, Continuation<? super DataResponse<List<SelfPacedCourseDetailResponse>>> continuation);

    @GET("v1/editorial/cms-meta/brochures")
    Object fetchBrochures(@QueryMap Map<String, String> queryParams, Continuation<? super DataResponse<List<BrochureDownloadResponse>>> continuation);
}
