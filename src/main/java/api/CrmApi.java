/*
 * Declares Retrofit calls to the CRM endpoints: a program lookup, a program event post, and
 * enquiry and enrolment creation from request bodies the caller builds. The trailing Continuation
 * makes each method a Kotlin suspend function, and the Object return carries either the result or
 * the coroutine suspension marker.
 */
package api;

import okhttp3.RequestBody;

import com.dorreren.usermanagement.data.model.response.DataResponse;
import com.dorreren.usermanagement.data.model.response.ProgramDetailResponse;

import retrofit2.Response;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CrmApi {
    /**
     * Any of the three filters may be passed as null, and Retrofit then leaves that query
     * parameter out of the URL.
     */
    @GET("v1/crm/program")
    Object getPrograms(@Query("numbers") String numbers, @Query("FeesType") String feesType, @Query("business") String business, Continuation<? super DataResponse<ProgramDetailResponse>> continuation);

    @POST("v1/crm/event/{eventname}")
    Object postProgramEvent(@Path("eventname") String eventname, @Body ProgramDetailResponse.ProgramGUID body, Continuation<? super Unit> continuation);

    @POST("v1/crm/create-enquiry")
    Object createEnquiry(@Body RequestBody body, Continuation<? super Response<Unit>> continuation);

    @POST("v1/crm/createEnrolment")
    Object createEnrolment(@Body RequestBody body, Continuation<? super Response<Unit>> continuation);
}
