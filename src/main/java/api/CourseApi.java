package api;

import com.dorreren.usermanagement.data.model.response.BrochureDownloadResponse;
import com.dorreren.usermanagement.data.model.response.DataResponse;
import com.dorreren.usermanagement.data.model.response.EarlyCareerCourseDetailResponse;
import com.dorreren.usermanagement.data.model.response.ExecutiveEducationCourseDetailResponse;
import com.dorreren.usermanagement.data.model.response.SelfPacedCourseDetailResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import ld.f_2;
import ld.u_2;

/**
 * Each course type has its own path and response class. All four take a free-form query map.
 */
public interface CourseApi {
    @f_2("v1/editorial/cms-meta/early-career-courses")
    Object fetchEarlyCareerCourses(@u_2 Map<String, String> queryParams, Continuation<? super DataResponse<List<EarlyCareerCourseDetailResponse>>> continuation);

    @f_2("v1/editorial/cms-meta/executive-education-courses")
    Object fetchExecutiveEducationCourses(@u_2 Map<String, String> queryParams, Continuation<? super DataResponse<List<ExecutiveEducationCourseDetailResponse>>> continuation);

    @f_2("v1/editorial/cms-meta/times-pro-courses")
    Object fetchSelfPacedCourses(@u_2 Map<String, String> queryParams, Continuation<? super DataResponse<List<SelfPacedCourseDetailResponse>>> continuation);

    /**
     * Brochures use the same query-map style as the course lists.
     */
    @f_2("v1/editorial/cms-meta/brochures")
    Object fetchBrochures(@u_2 Map<String, String> queryParams, Continuation<? super DataResponse<List<BrochureDownloadResponse>>> continuation);
}
