package api;

import Mc.Q_2;

import com.dorreren.usermanagement.data.model.response.AssessmentDetailsResponse;
import com.dorreren.usermanagement.data.model.response.AssessmentReportResponse;
import com.dorreren.usermanagement.data.model.response.DataResponse;

import java.util.List;
import java.util.Map;

import jd.M_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ld.a_2;
import ld.f_2;
import ld.o_2;
import ld.u_2;

/**
 * Each method follows the Kotlin suspend signature: the result arrives through the trailing
 * Continuation.
 */
public interface AssessmentApi {
    @f_2("v1/assessment/fetchQuizScore")
    Object fetchQuizScore(@u_2 Map<String, String> queryParams, Continuation<? super DataResponse<AssessmentReportResponse>> continuation);

    /**
     * The query map is passed whole, so its keys decide the filters.
     */
    @f_2("v1/editorial/cms-meta/assessments")
    Object fetchAssessments(@u_2 Map<String, String> queryParams, Continuation<? super DataResponse<List<AssessmentDetailsResponse>>> continuation);

    /**
     * The result wraps Unit, so the wrapper carries all the information.
     */
    @o_2("v1/assessment/enrolAssessment")
    Object enrolAssessment(@a_2 Q_2 body, Continuation<? super M_2<Unit>> continuation);
}
