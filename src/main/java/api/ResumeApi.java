/*
 * Reads the resume-builder landing content with query parameters chosen by the caller, and posts a
 * ready-made body to create an opportunity, both as suspend calls.
 */
package api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.dorreren.usermanagement.data.model.response.DataResponse;
import com.dorreren.usermanagement.data.model.response.ResumeBuilderLandingResponse;

import java.util.Map;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ResumeApi {
    @GET("v1/editorial/cms-meta/resume-builder")
    Object getResumeBuilderLanding(@QueryMap Map<String, String> fields, Continuation<? super DataResponse<ResumeBuilderLandingResponse>> continuation);

    /**
     * Response<ResponseBody> keeps the raw, unparsed body along with the status, and the
     * ResponseBody needs closing once it has been read.
     */
    @POST("v1/user/resumes/createOpportunity")
    Object createOpportunity(@Body RequestBody body, Continuation<? super Response<ResponseBody>> continuation);
}
