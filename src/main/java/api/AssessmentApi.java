/*
 * Declares Retrofit endpoints for assessments: two GETs that take their whole query string from a
 * caller-built map, and one POST that sends a prebuilt body. Each method ends in a Continuation
 * and returns Object, which is how a Kotlin suspend function appears from Java.
 */
package api;

import okhttp3.RequestBody;

import com.dorreren.usermanagement.data.model.response.AssessmentDetailsResponse;
import com.dorreren.usermanagement.data.model.response.AssessmentReportResponse;
import com.dorreren.usermanagement.data.model.response.DataResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AssessmentApi {
    @GET("v1/assessment/fetchQuizScore")
    Object fetchQuizScore(@QueryMap Map<String, String> queryParams, Continuation<? super DataResponse<AssessmentReportResponse>> continuation);

    @GET("v1/editorial/cms-meta/assessments")
    Object fetchAssessments(@QueryMap Map<String, String> queryParams, Continuation<? super DataResponse<List<AssessmentDetailsResponse>>> continuation);

    /**
     * Returns a retrofit Response rather than DataResponse, so the caller checks the HTTP status
     * itself.
     */
    @POST("v1/assessment/enrolAssessment")
    Object enrolAssessment(@Body RequestBody body, Continuation<? super Response<Unit>> continuation);
}
