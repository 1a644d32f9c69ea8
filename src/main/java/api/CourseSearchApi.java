package api;

import com.dorreren.usermanagement.data.model.CourseSearchModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import ld.f_2;
import ld.t_2;

/**
 * courseIds is sent as one string. The result is a bare list, with no DataResponse wrapper.
 */
public interface CourseSearchApi {
    @f_2("v1/editorial/cms-meta")
    Object fetchCourseSearch(@t_2("DorreRenCourseIDs") String courseIds, Continuation<? super List<CourseSearchModel>> continuation);
}
